package dt.datas.dattastre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import dt.datas.dattastre.b.detail.MaleCandidateListFragment;
import dt.datas.dattastre.profile.RangeSelectFragment;
import dt.datas.dattastre.profile.WelcomeFragment;
import dt.datas.dattastre.profile.setup.IntroFragment;
import dt.datas.dattastre.profile.setup.ProfileFragment;
import dt.datas.dattastre.profile.setup.SearchFragment;
import dt.datas.dattastre.screens.CandidateListFragment;
import dt.macst.dtbest.R;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The button that leaves each setup screen, in the order the screens show. */
    private static final int[] NEXT = {R.id.yukjyuhcgncvbn, R.id.rthfghfe, R.id.srtjnhhgnjyuj,
            R.id.htyjkrstdfgb, R.id.dtyjgfh, R.id.jyfhgghhgghh};

    private MainActivity activity;
    private SharedPreferences prefs;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = activity.getSharedPreferences("myProfile", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void advance(int screens) {
        for (int i = 0; i < screens; i++)
            click(NEXT[i]);
    }

    private void menu(int item) {
        shadowOf(activity).clickMenuItem(item);
        idle();
    }

    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private View firstCard(int list) {
        RecyclerView recycler = activity.findViewById(list);
        assertEquals(15, recycler.getAdapter().getItemCount());
        return recycler.findViewHolderForAdapterPosition(0).itemView;
    }

    private void assertFirstCard(int list, String name, String age, String about, int photoId) {
        View card = firstCard(list);
        assertEquals(name, text(card, R.id.tyi8uy));
        assertEquals(age, text(card, R.id.tyiuyk));
        assertEquals(about, text(card, R.id.jtyjfg));
        ImageView photo = card.findViewById(R.id.ytjtyk);
        assertEquals(photoId, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    private void touch(View bar, int action, float fraction) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bar.getWidth() * fraction, bar.getHeight() / 2f, 0));
    }

    @Test
    public void validNameAndAgeAreSaved() {
        advance(1);
        type(R.id.dsvdf, "Alice Smith");
        type(R.id.adrhfbghjh, "25");
        click(R.id.rsthytdj);

        assertEquals("Saved", toast());
        assertEquals("Alice Smith", prefs.getString("NAME", null));
        assertEquals("25", prefs.getString("AGE", null));
    }

    @Test
    public void ownGenderIsSavedAndRestored() {
        advance(2);
        click(R.id.srthyjkyuiky);
        click(R.id.sfgbngfnujm);
        assertEquals(0, prefs.getInt("GENDER", 2));

        launch();
        advance(2);
        ImageView female = activity.findViewById(R.id.srthyjkyuiky);
        assertEquals(R.mipmap.ic_msas, shadowOf(female.getDrawable()).getCreatedFromResId());
        ShadowToast.reset();
        click(R.id.sfgbngfnujm);
        assertEquals("Saved", toast());
    }

    @Test
    public void rangeAndSearchedGenderAreSaved() {
        advance(3);
        View bar = activity.findViewById(R.id.rthtyjyuk);
        touch(bar, MotionEvent.ACTION_DOWN, 0.2f);
        touch(bar, MotionEvent.ACTION_UP, 0.2f);
        touch(bar, MotionEvent.ACTION_DOWN, 0.8f);
        touch(bar, MotionEvent.ACTION_MOVE, 0.7f);
        touch(bar, MotionEvent.ACTION_UP, 0.7f);
        click(R.id.rtyhrhgngn);
        click(R.id.tyjtyedfgfn);

        int min = prefs.getInt("MIN_AGE", -1), max = prefs.getInt("MAX_AGE", -1);
        assertTrue(min > 0 && min < max && max < 100);
        assertEquals(String.valueOf(min), text(activity.getWindow().getDecorView(), R.id.tyrdhtfgh));
        assertEquals(String.valueOf(max), text(activity.getWindow().getDecorView(), R.id.rthsthtyjyu));
        assertEquals(1, prefs.getInt("GENDER_SEARCH", 2));
        assertEquals("Saved", toast());
    }

    @Test
    public void aboutIsSavedAndPickedPhotoIsStoredAndShown() throws Exception {
        advance(4);
        type(R.id.dtyjghj, "I like long walks");
        click(R.id.erghfghg);
        assertEquals("I like long walks", prefs.getString("ABOUT", null));

        click(R.id.tydjghj);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        byte[] image = {1, 2, 3, 4, 5};
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(image));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();

        String path = prefs.getString("PHOTO_PATH", "empty");
        assertTrue(Arrays.equals(image, Files.readAllBytes(Paths.get(path))));
        assertNotNull(((ImageView) activity.findViewById(R.id.tyjdhfxgh)).getDrawable());
    }

    @Test
    public void opensOnIntroStepsInOrderAndWelcomeShowsSearchedGendersList() {
        assertTrue(screen() instanceof IntroFragment);
        Class<?>[] order = {ProfileFragment.class, SearchFragment.class, RangeSelectFragment.class,
                dt.datas.dattastre.profile.ProfileFragment.class, WelcomeFragment.class};
        for (int i = 0; i < order.length; i++) {
            click(NEXT[i]);
            assertEquals(order[i], screen().getClass());
            if (order[i] == RangeSelectFragment.class) {
                click(R.id.rtyhrhgngn);
                click(R.id.tyjtyedfgfn);
            }
        }
        click(R.id.jyfhgghhgghh);
        assertTrue(screen() instanceof MaleCandidateListFragment);
    }

    @Test
    public void womensListShowsTheirCards() {
        menu(MainActivity.MENU_CANDIDATES);
        assertTrue(screen() instanceof CandidateListFragment);

        assertFirstCard(R.id.rech_htw, "Lera Ivanova", "20", "Pretty women from Rostov", R.drawable.gatv1_1);
    }

    @Test
    public void mensListShowsTheirCards() {
        prefs.edit().putInt("GENDER_SEARCH", 1).commit();
        menu(MainActivity.MENU_CANDIDATES);
        assertTrue(screen() instanceof MaleCandidateListFragment);

        assertFirstCard(R.id.hrthryjy, "Gary B.", "22", "Like fishing and haunting. Work ay the yacht-yard.",
                R.drawable.gatv1_m_1);
    }

    @Test
    public void cardTapShowsToast() {
        menu(MainActivity.MENU_CANDIDATES);
        firstCard(R.id.rech_htw).performClick();
        assertEquals("Candidate selected", toast());
    }

    @Test
    public void myProfileShowsSavedValues() {
        prefs.edit().putString("NAME", "Alice Smith").putString("AGE", "25").putInt("GENDER", 0)
                .putInt("GENDER_SEARCH", 1).putInt("MIN_AGE", 20).putInt("MAX_AGE", 30)
                .putString("ABOUT", "Hello").commit();
        menu(MainActivity.MENU_PROFILE);

        View root = screen().getView();
        assertEquals("Alice Smith", text(root, R.id.vdfshth));
        assertEquals("25", text(root, R.id.k7ijkyut));
        assertEquals("woman", text(root, R.id.tyjegtv));
        assertEquals("man", text(root, R.id.rthul7iy));
        assertEquals("20", text(root, R.id.iuybtgfv));
        assertEquals("30", text(root, R.id.tyhrfvervr));
        assertEquals("Hello", text(root, R.id.rytfhtyh));
    }

    @Test
    public void editOpensNameAndAgeRefilled() {
        prefs.edit().putString("NAME", "Alice Smith").commit();
        menu(MainActivity.MENU_PROFILE);
        click(R.id.tyhfvdfg);
        assertTrue(screen() instanceof ProfileFragment);
        assertEquals("Alice Smith", text(screen().getView(), R.id.dsvdf));
    }

    @Test
    public void badNameOrAgeShowsToastAndSavesNothing() {
        advance(1);
        String[][] cases = {{"Ann", "25", "Name min 5 symbols"}, {"Alice Smith", "abc", "Please enter your age"},
                {"Alice Smith", "17", "Your age < 18 :("}};
        for (String[] c : cases) {
            type(R.id.dsvdf, c[0]);
            type(R.id.adrhfbghjh, c[1]);
            click(R.id.rsthytdj);
            assertEquals(c[2], toast());
        }
        assertFalse(prefs.contains("NAME"));
    }

    @Test
    public void submitWithoutChoiceShowsToastAndSavesNothing() {
        advance(2);
        click(R.id.sfgbngfnujm);
        assertEquals("Please chooses your gender", toast());

        click(R.id.srtjnhhgnjyuj);
        click(R.id.tyjtyedfgfn);
        assertEquals("Not everyone chose", toast());
        assertTrue(prefs.getAll().isEmpty());
    }
}
