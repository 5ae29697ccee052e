/*
 * Shows the first setup screen, whose single next button calls proceed on the hosting activity.
 * onCreateView inflates the layout, casts the activity to IntroCallback and wires the button to
 * this fragment's onClick.
 */
package dt.datas.dattastre.profile.setup;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dt.macst.dtbest.R;

public class IntroFragment extends Fragment implements View.OnClickListener {

    private ImageView nextButton;
    private IntroCallback listener;

    public interface IntroCallback {
        void proceed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fr_qesa1, container, false);

        // If the activity does not implement IntroCallback, this cast throws ClassCastException
        // and the screen is never shown.
        listener = (IntroCallback)getActivity();

        nextButton = view.findViewById(R.id.yukjyuhcgncvbn);
        nextButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view){

        switch (view.getId()){
            case R.id.yukjyuhcgncvbn:
                listener.proceed();
                break;
        }
    }
}
