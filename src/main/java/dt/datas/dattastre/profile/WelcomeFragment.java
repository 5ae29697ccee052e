/*
 * Shows a welcome screen with one start button that calls proceed on the hosting activity.
 * onCreateView inflates the layout and wires the button to this fragment. It also casts the
 * activity to WelcomeListener; the preferences it opens are not used in this class.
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

import dt.macst.dtbest.R;

public class WelcomeFragment extends Fragment implements View.OnClickListener {

    private final String prefsName = "myProfile";
    private SharedPreferences prefs;
    private ImageView startButton;

    private WelcomeListener listener;

    public interface WelcomeListener {
        void proceed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fr_qeas6, container, false);

        prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        startButton = view.findViewById(R.id.jyfhgghhgghh);

        startButton.setOnClickListener(this);

        // The listener is assigned after the click wiring. This works because no click can arrive
        // before the view is returned. A host that does not implement WelcomeListener throws
        // ClassCastException here.
        listener = (WelcomeListener)getActivity();

        return view;
    }

    @Override
    public void onClick(View view){

        // Only the start button's id is handled; clicks from any other view are ignored.
        switch (view.getId()){
            case R.id.jyfhgghhgghh:
                listener.proceed();
                break;
        }
    }

}
