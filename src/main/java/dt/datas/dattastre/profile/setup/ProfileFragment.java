/*
 * Collects a name and an age, prefilled from the "myProfile" preferences, and forwards them to the
 * hosting activity after checks. The check button runs validateInput, which rejects short names,
 * non-numeric ages and ages under 18, and then submitProfile, which rejects placeholder values
 * before calling submit. The next button calls goNext without any check. Nothing is saved here;
 * the activity receives the raw text.
 */
package dt.datas.dattastre.profile.setup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import dt.macst.dtbest.R;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private final String prefsName = "myProfile";
    private SharedPreferences prefs;
    private ImageView checkButton;
    private ImageView nextButton;
    private EditText nameField;
    private EditText ageField;

    private String name;
    /**
     * These hold the text last read by submitProfile. The age is passed on as a string, not as the
     * parsed number.
     */
    private String age;

    private ProfileCallback listener;

    public interface ProfileCallback {
        void submit(String name, String age);
        void goNext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fr_qeas2, container, false);

        prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        listener = (ProfileCallback)getActivity();

        nextButton = view.findViewById(R.id.rthfghfe);
        checkButton = view.findViewById(R.id.rsthytdj);

        nextButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);

        nameField = view.findViewById(R.id.dsvdf);
        ageField = view.findViewById(R.id.adrhfbghjh);

        // The default "name" has only four characters, so validateInput rejects it before
        // submitProfile reaches its own check for that text.
        nameField.setText(prefs.getString("NAME", "name"));
        ageField.setText(prefs.getString("AGE", "18"));

        return view;
    }

    @Override
    public void onClick(View view){

        switch (view.getId()){
            case R.id.rthfghfe:
                listener.goNext();
                break;
            case R.id.rsthytdj:
                validateInput();
                break;
        }
    }

    private void validateInput(){

        // Every character counts toward the length, spaces included, so "abcde" or even five
        // spaces passes this check.
        if (nameField.length() < 5){
            Toast.makeText(getContext(),"Name min 5 symbols", Toast.LENGTH_LONG).show();
            return;
        }

        String ageVal = ageField.getText().toString();
        int age;
        try {
            // Integer.valueOf does not trim, so an empty field, " 20" or "20.5" throws
            // NumberFormatException and shows the toast.
            age = Integer.valueOf(ageVal);
        } catch (NumberFormatException e) {
            Toast.makeText(getContext(),"Please enter your age", Toast.LENGTH_LONG).show();
            return;
        }

        // For example, "17" stops here with a toast, while "18" goes on to submitProfile.
        if (age < 18){
            Toast.makeText(getContext(),"Your age < 18 :(", Toast.LENGTH_LONG).show();
            return;
        }

        submitProfile();
    }

    private void submitProfile() {

        name = nameField.getText().toString();
        age = ageField.getText().toString();

        // The checks run in order and the first one that fails shows its toast. Only when none
        // fails are the two strings passed to submit.
        if (name.equals("") || name.equals("name"))
            Toast.makeText(getContext(),"Please enter your name", Toast.LENGTH_LONG).show();
        else if (age.equals("") || age.equals("0"))
            Toast.makeText(getContext(),"Please enter your age", Toast.LENGTH_LONG).show();
        else
            listener.submit(name, age);

    }
}
