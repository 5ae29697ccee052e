/*
 * Shows a profile screen whose about text and photo come from the "myProfile" shared preferences,
 * and passes each button press to the hosting activity. onCreateView inflates the layout, opens
 * the preferences and casts the activity to ProfileListener. It then wires the three buttons to
 * this fragment's onClick and fills the two views from the saved values. This class only reads the
 * preferences; saving the text and choosing a photo are left to the activity.
 */
package dt.datas.dattastre.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;

import dt.macst.dtbest.R;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private final String prefsName = "myProfile";
    private SharedPreferences prefs;

    private ImageView photoPickButton;
    private ImageView nextButton;
    private ImageView saveAboutButton;

    private ImageView photoView;
    private EditText aboutField;

    private ProfileListener listener;


    // ABOUT INFO

    private void loadAbout(){
        // When no "ABOUT" entry has been saved, the field shows "Hi!..." instead.
        aboutField.setText(prefs.getString("ABOUT", "Hi!..."));
    }

    // PHOTO INFO
    private void loadPhotoIfSet(){

        // The check uses contains rather than equals, so a saved path that merely includes the
        // text "empty" also skips the photo.
        String path = prefs.getString("PHOTO_PATH", "empty");

        // "empty" marks that no photo path was saved
        if (path.contains("empty"))
            return;

        showSavedPhoto();
    }

    private void showSavedPhoto(){

        // The path is read again here rather than passed in. If the file no longer exists the
        // image view is left as it was; if BitmapFactory cannot decode it, the bitmap is null and
        // the view is cleared.
        String photoPath = prefs.getString("PHOTO_PATH", "empty");

        File photoFile = new File(photoPath);
        if(photoFile.exists()){
            Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());

            photoView.setImageBitmap(bitmap);
        }
    }

    /**
     * The hosting activity must implement this interface, because onCreateView casts getActivity()
     * to it.
     */
    public interface ProfileListener {
        void pickPhoto(ImageView imageView);
        void goNext();
        void saveAbout(String about);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fr_qase5, container, false);

        prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // A host activity that does not implement ProfileListener makes this cast throw
        // ClassCastException, so the view is never returned.
        listener = (ProfileListener)getActivity();

        saveAboutButton = view.findViewById(R.id.erghfghg);
        photoPickButton = view.findViewById(R.id.tydjghj);
        nextButton = view.findViewById(R.id.dtyjgfh);

        photoPickButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        saveAboutButton.setOnClickListener(this);

        //about field
        aboutField = view.findViewById(R.id.dtyjghj);
        photoView = view.findViewById(R.id.tyjdhfxgh);

        // These loads must come after the findViewById calls above, since they write into
        // aboutField and photoView.
        loadAbout();
        loadPhotoIfSet();

        return view;
    }

    @Override
    public void onClick(View view){

        switch (view.getId()){
            case R.id.erghfghg:
                listener.saveAbout(aboutField.getText().toString());
                break;
            case R.id.tydjghj:
                // The image view itself is handed over so the activity can place the chosen
                // picture on it directly.
                listener.pickPhoto(photoView);
                break;
            case R.id.dtyjgfh:
                listener.goNext();
                break;
        }
    }
}
