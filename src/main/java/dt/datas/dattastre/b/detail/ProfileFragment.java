/*
 * Displays the user's own profile, read from the private SharedPreferences file named by
 * prefsName, and forwards taps on the edit control to the hosting activity. onCreateView binds the
 * views, obtains prefs and casts the activity to EditRequestListener. It then fills the text
 * fields through populateViews and the photo through loadPhoto; both read prefs, so prefs must be
 * assigned first. Values are read once per view creation, so changes to the preferences show up
 * only when the view is created again.
 */
package dt.datas.dattastre.b.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dt.macst.dtbest.R;

import java.io.File;

public class ProfileFragment extends Fragment implements View.OnClickListener
{
    /**
     * Any code that writes the profile must use this same file name, or these reads fall back to
     * their defaults.
     */
    private final String prefsName = "myProfile";

    private ImageView photoView;
    private ImageView editButton;

    private TextView nameView;
    private TextView ageView;
    private TextView genderView;
    private TextView searchGenderView;
    private TextView aboutView;
    private TextView minAgeView;
    private TextView maxAgeView;

    private SharedPreferences prefs;

    private EditRequestListener listener;

// =========================================
// ============= Load Photo ================
// =========================================
    private void loadPhoto()
    {
        Bitmap bitmap;
        File file;
        // If no PHOTO_PATH is stored, the default string is treated as a path. When no file exists
        // there, the photo view keeps whatever image its layout gave it.
        String photoPath = prefs.getString("PHOTO_PATH", "хуй");

        file = new File(photoPath);

        if(file.exists())
        {
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, so an
            // existing but unreadable file leaves the view with no bitmap.
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

            photoView.setImageBitmap(bitmap);
        }
    }

// =========================================
// ======= Populate View With Prefs ========
// =========================================
    private void populateViews()
    {
        // Age limits are stored as ints and shown as decimal text; 0 appears when nothing is
        // stored.
        minAgeView.setText(String.valueOf(prefs.getInt("MIN_AGE", 0)));
        maxAgeView.setText(String.valueOf(prefs.getInt("MAX_AGE", 0)));
        aboutView.setText(prefs.getString("ABOUT", "Hi!"));
        nameView.setText(prefs.getString("NAME", "empty"));
        // Unlike the limits, the profile age is stored as a String, so it is shown exactly as
        // saved.
        ageView.setText(prefs.getString("AGE", "empty"));

        // Both gender keys use 0 for woman and 1 for man; the default 2, or any other stored
        // value, shows "empty".
        int gender = prefs.getInt("GENDER", 2);
        int searchGender = prefs.getInt("GENDER_SEARCH", 2);

        if(searchGender == 0)
        {
            searchGenderView.setText("woman");
        }
        else if(searchGender == 1)
        {
            searchGenderView.setText("man");
        }
        else
        {
            searchGenderView.setText("empty");
        }

        if(gender == 0)
        {
            genderView.setText("woman");
        }
        else if(gender == 1)
        {
            genderView.setText("man");
        }
        else
        {
            genderView.setText("empty");
        }
    }

// =========================================
// ============ On Create View =============
// =========================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fr_a, container, false);

        prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        photoView = view.findViewById(R.id.fsdfsdfsh);
        editButton = view.findViewById(R.id.tyhfvdfg);

        editButton.setOnClickListener(this);

        nameView = view.findViewById(R.id.vdfshth);
        minAgeView = view.findViewById(R.id.iuybtgfv);
        maxAgeView = view.findViewById(R.id.tyhrfvervr);
        genderView = view.findViewById(R.id.tyjegtv);
        searchGenderView = view.findViewById(R.id.rthul7iy);
        aboutView = view.findViewById(R.id.rytfhtyh);
        ageView = view.findViewById(R.id.k7ijkyut);

        // Whatever getActivity() returns must implement EditRequestListener, or this cast throws
        // ClassCastException.
        listener = (EditRequestListener) getActivity();

        // Called only after prefs and every view are assigned, since both helpers dereference
        // them.
        populateViews();
        loadPhoto();

        return view;
    }

// =========================================
// ========= On View Clicked ===============
// =========================================
    @Override
    public void onClick(View v)
    {
        // Only the edit button registers this listener, so there is one case, and any other id is
        // ignored.
        switch (v.getId())
        {
            case R.id.tyhfvdfg:
                // The host activity decides what editing means; listener is assigned in
                // onCreateView, before the button can be tapped.
                listener.onEditRequested();
                break;
        }
    }

// =========================================
// ======= Edit Request Listener ===========
// =========================================
    public interface EditRequestListener
    {
        /**
         * Takes no arguments and is invoked once per tap on the edit button.
         */
        void onEditRequested();
    }
}
