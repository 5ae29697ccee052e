/*
 * Lets the user pick a gender with two image buttons and submits it to the hosting activity. On
 * creation a saved "GENDER" preference, if it is 0 or 1, restores the choice. A click on either
 * button swaps both images and sets genderChoice and genderValue. Submit forwards genderValue only
 * once a choice exists, and next calls goNext without one. The preference is read here but never
 * written.
 */
package dt.datas.dattastre.profile.setup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import dt.macst.dtbest.R;

public class SearchFragment extends Fragment implements View.OnClickListener {

    private final String prefsName = "myProfile";
    private SharedPreferences prefs;
    private ImageView submitButton;
    private ImageView nextButton;

    private ImageView maleButton, femaleButton;

    /**
     * This compares against chosenFlag and unchosenFlag. It starts unchosen on each new view, and
     * only a click or a restored preference sets it.
     */
    private int genderChoice;
    private static int chosenFlag = 1, unchosenFlag = 0;
    /**
     * Set to 1 by the male button and 0 by the female button, matching the values restoreSelection
     * reads from "GENDER".
     */
    private int genderValue;

    private SearchCallback listener;

    private void restoreSelection(){
        // The default of 2 matches neither branch. With no saved value, both buttons keep their
        // layout images and genderChoice stays unchosen.
        int genderVal = prefs.getInt("GENDER",2);
        if (genderVal == 1){
            // These images and values must stay the same as the male click case in onClick, so
            // that a restored choice looks identical to a clicked one.
            maleButton.setImageResource(R.mipmap.ic_wsse);
            femaleButton.setImageResource(R.mipmap.ic_muset);
            genderChoice = chosenFlag;
            genderValue = 1;
        }else if(genderVal == 0){
            maleButton.setImageResource(R.mipmap.ic_wusea);
            femaleButton.setImageResource(R.mipmap.ic_msas);

            genderChoice = chosenFlag;
            genderValue = 0;
        }
    }

    private void submitSelection(){
        if (genderChoice == chosenFlag) {
            listener.submitGender(genderValue);
        }else
            Toast.makeText(getContext(),"Please chooses your gender",Toast.LENGTH_LONG).show();
    }

    public interface SearchCallback {
        void submitGender(int gender);
        void goNext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fr_qeas3, container, false);

        prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        listener = (SearchCallback)getActivity();

        maleButton = view.findViewById(R.id.tyjtydgh);
        femaleButton = view.findViewById(R.id.srthyjkyuiky);

        submitButton = view.findViewById(R.id.sfgbngfnujm);
        nextButton = view.findViewById(R.id.srtjnhhgnjyuj);

        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The reset has to come before restoreSelection, so that a saved 0 or 1 can turn it back
        // to chosen.
        genderChoice = unchosenFlag;

        restoreSelection();

        return view;
    }

    @Override
    public void onClick(View view){

        switch (view.getId()){
            case R.id.tyjtydgh:
                // Both images are swapped together, so exactly one button shows as selected after
                // any click.
                maleButton.setImageResource(R.mipmap.ic_wsse);
                femaleButton.setImageResource(R.mipmap.ic_muset);
                genderChoice = chosenFlag;
                genderValue = 1;
                break;
            case R.id.srthyjkyuiky:
                maleButton.setImageResource(R.mipmap.ic_wusea);
                femaleButton.setImageResource(R.mipmap.ic_msas);

                genderChoice = chosenFlag;
                genderValue = 0;
                break;
            case R.id.sfgbngfnujm:
                // Without a prior click or a restored preference, this shows a toast instead of
                // calling submitGender.
                submitSelection();
                break;
            case R.id.srtjnhhgnjyuj:
                listener.goNext();
                break;
        }
    }
}
