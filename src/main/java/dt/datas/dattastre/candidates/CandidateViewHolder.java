/*
 * Holds one candidate card's views, fills them from a Candidate on each bind and reports clicks on
 * the whole card to the context given at construction. The constructor looks up the four views
 * once and casts the context to CardClickListener, so a context that doesn't implement it fails
 * right away with ClassCastException. RecyclerView reuses holders, so bind overwrites every field
 * and view each time.
 */
package dt.datas.dattastre.candidates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dt.macst.dtbest.R;

public class CandidateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    /**
     * Copies of the most recently bound candidate's values, replaced on every bind.
     */
    private String name;
    private String age;
    private String about;
    private int photoResId;

    private TextView nameView;
    private TextView ageView;
    private TextView aboutView;
    private ImageView photoView;

    private Context context;

    private CardClickListener listener;

// =========================================
// ======= Candidate View Holder ===========
// =========================================
    public CandidateViewHolder(View itemView, Context context)
    {
        super(itemView);
        nameView = itemView.findViewById(R.id.tyi8uy);
        ageView = itemView.findViewById(R.id.tyiuyk);
        aboutView = itemView.findViewById(R.id.jtyjfg);
        photoView = itemView.findViewById(R.id.ytjtyk);
        listener = (CardClickListener) context;

        // The listener covers the whole card, so a tap anywhere on it counts.
        itemView.setOnClickListener(this);

        this.context = context;
    }

// =========================================
// ====== Bind Candidate Card ==============
// =========================================
    public void bind(Candidate candidate)
    {
        name = candidate.getName();
        age = candidate.getAge();
        about = candidate.getAbout();
        photoResId = candidate.getPhotoId();

        nameView.setText(name);
        ageView.setText(age);
        aboutView.setText(about);
        // The photo comes from a drawable resource id, not from a file.
        photoView.setImageResource(photoResId);
    }

// =========================================
// ========= On Card Clicked ===============
// =========================================
    @Override
    public void onClick(View view)
    {
        // The listener learns only that some card was chosen, not which candidate it shows.
        listener.onCardSelected();
    }

// =========================================
// =========== Card Click Listener =========
// =========================================
    public interface CardClickListener
    {
        void onCardSelected();
    }
}
