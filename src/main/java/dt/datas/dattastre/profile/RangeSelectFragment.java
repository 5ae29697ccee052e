/*
 * Lets the user pick an age range on a range seek bar and a gender from a radio group, then passes
 * both to the hosting activity on submit. Seek bar changes update the two labels and the static
 * minAge and maxAge fields. A radio check sets hasSelection and selectedGender. submitChoice
 * forwards the values only once a gender has been checked; the range itself is not checked. The
 * next button calls goNext with no check, and the preferences are opened but never read or written
 * here.
 */
package dt.datas.dattastre.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import dt.macst.dtbest.R;

public class RangeSelectFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * These are the gender codes sent in submit: 0 for the woman button and 1 for the man button.
     */
    private final int womanCode = 0, manCode = 1;

    private final String prefsName = "myProfile";
    private SharedPreferences prefs;
    private ImageView nextButton;
    private ImageView submitButton;
    private RadioGroup genderGroup;

    private final int chosenFlag = 1, unchosenFlag = 0;

    /**
     * Set to chosenFlag only by a radio check. It stays unchosenFlag until then, so submit shows a
     * toast instead of calling the listener.
     */
    private int hasSelection = unchosenFlag;

    /**
     * These are static, so they are shared by every instance and outlive the view. A recreated
     * fragment still holds the last range and gender until the seek bar or radio group reports
     * again.
     */
    public static int minAge, maxAge;
    public static int selectedGender;

    private RangeSelectListener listener;

    public interface RangeSelectListener {
        void submit(int minAge, int maxAge, int gender);
        void goNext();
    }

    private void submitChoice(){
        // For example, after checking the man button and dragging the bar to 20 and 35, this calls
        // submit(20, 35, 1); with no radio check it shows the toast.
        if(hasSelection == chosenFlag)
            listener.submit(minAge, maxAge, selectedGender);
        else
            Toast.makeText(getContext(),"Not everyone chose",Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fr_qeas4, container, false);

        prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        listener = (RangeSelectListener)getActivity();

        submitButton = view.findViewById(R.id.tyjtyedfgfn);
        nextButton = view.findViewById(R.id.htyjkrstdfgb);

        nextButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // The flag is reset on every new view, so the gender must be checked again even though the
        // static selectedGender keeps its old code.
        hasSelection = unchosenFlag;

        final TextView maxText = view.findViewById(R.id.rthsthtyjyu);
        final TextView minText = view.findViewById(R.id.tyrdhtfgh);

        genderGroup = view.findViewById(R.id.hrtjtyujts);
        genderGroup.setOnCheckedChangeListener(this);

        CrystalRangeSeekbar rangeSeekbar = view.findViewById(R.id.rthtyjyuk);
        rangeSeekbar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                minText.setText(String.valueOf(minValue));
                maxText.setText(String.valueOf(maxValue));
                // intValue truncates, so a fractional value such as 24.7 from the seek bar is
                // stored as 24.
                minAge = minValue.intValue();
                maxAge = maxValue.intValue();
            }
        });
        rangeSeekbar.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number minValue, Number maxValue) {

            }
        });

        return view;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id){

        switch (id){
            // Each button sets a fixed code: womanCode (0) or manCode (1). Any other id, such as -1
            // when the group is cleared, leaves the earlier code and flag unchanged.
            case R.id.rthhgjyujmym:
                hasSelection = chosenFlag;
                selectedGender = womanCode;
                break;
            case R.id.rtyhrhgngn:
                hasSelection = chosenFlag;
                selectedGender = manCode;
                break;
        }
    }

    @Override
    public void onClick(View view){

        switch (view.getId()){
            case R.id.htyjkrstdfgb:
                // Moving on does not require a submitted or even a chosen range and gender.
                listener.goNext();
                break;
            case R.id.tyjtyedfgfn:
                submitChoice();
                break;
        }
    }
}
