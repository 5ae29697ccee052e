/*
 * Shows a vertically scrolling list of fixed male candidate profiles, one card at a time.
 * onCreateView inflates the layout and sets up a RecyclerView with a LinearLayoutManager and a
 * PagerSnapHelper. It then creates the candidates list, hands it to a CandidateAdapter and calls
 * loadCandidates to fill that same list. The adapter stores the passed ArrayList itself, so the
 * appended entries become visible once notifyDataSetChanged runs. The order is required: the list
 * and the adapter must exist before loadCandidates, which uses both.
 */
package dt.datas.dattastre.b.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.PagerSnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dt.datas.dattastre.candidates.Candidate;
import dt.datas.dattastre.candidates.CandidateAdapter;
import dt.macst.dtbest.R;

import java.util.ArrayList;

public class MaleCandidateListFragment extends Fragment
{
    private RecyclerView recyclerView;
    private CandidateAdapter adapter;

    /**
     * Backing list shared by reference with the adapter; it is created in onCreateView and stays
     * null until then.
     */
    private ArrayList<Candidate> candidates;

// =========================================
// ========= Load Candidates ===============
// =========================================
    private void loadCandidates()
    {
        // Builds fifteen candidates in sequence, reusing these locals for each one. Every entry
        // gets gender "man", the fixed string "0" as the fifth constructor argument and a drawable
        // numbered 1 to 15 in list order.
        String name;
        String age;
        String about;
        String gender;
        int photoId;

        Candidate candidate;

        name = "Gary B.";
        age = "22";
        about = "Like fishing and haunting. Work ay the yacht-yard.";
        gender = "man";
        photoId = R.drawable.gatv1_m_1;

        // A new Candidate is constructed on each step, so list entries never share an instance
        // even though the locals are reused.
        candidate = new Candidate(name, age, about, gender, "0", photoId);

        // List position equals insertion order, so this entry becomes card 0 and the last append
        // becomes card 14.
        candidates.add(candidate);

        name = "Jimmy";
        age = "31";
        about = "Like seafood and traveling.";
        gender = "man";
        photoId = R.drawable.gatv1_m_2;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Vasilyi Petrov";
        age = "22";
        about = "Mister X from very comfortable city. Doctor.";
        gender = "man";
        photoId = R.drawable.gatv1_m_3;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Gregory U.";
        age = "28";
        about = "Like skateboarding and play drums all dat long. Find my love.\t";
        gender = "man";
        photoId = R.drawable.gatv1_m_4;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Thomas";
        age = "25";
        about = "Play football in professional team. Alone. Find own couple.";
        gender = "man";
        photoId = R.drawable.gatv1_m_5;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Jason T.";
        age = "21";
        about = "Interesting im music and play guitar. Find a relationships";
        gender = "man";
        photoId = R.drawable.gatv1_m_6;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Drake";
        age = "26";
        about = "I\u2019m a hair master and like traveling all over the world";
        gender = "man";
        photoId = R.drawable.gatv1_m_7;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Stiven S.";
        age = "30";
        about = "like cold drinks and my Job. ";
        gender = "man";
        photoId = R.drawable.gatv1_m_8;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Jeremy Ted";
        age = "19";
        about = "My interests: cosmic engineering and interesting people";
        gender = "man";
        photoId = R.drawable.gatv1_m_9;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Daniel";
        age = "29";
        about = "French kisses and hot \u2026 =))";
        gender = "man";
        photoId = R.drawable.gatv1_m_10;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Sergey R";
        age = "27";
        about = "Where are you my love?";
        gender = "man";
        photoId = R.drawable.gatv1_m_11;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Pavel Isakov";
        age = "25";
        about = "Sportsman from Siberia";
        gender = "man";
        photoId = R.drawable.gatv1_m_12;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Luis";
        age = "26";
        about = "Yo, Yo to all ladies from all of the world. Write me =)";
        gender = "man";
        photoId = R.drawable.gatv1_m_13;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Genry";
        age = "32";
        about = "I like fast cars and pretty girls";
        gender = "man";
        photoId = R.drawable.gatv1_m_14;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Stanley P.";
        age = "27";
        about = "Creative producer of one of the famous person";
        gender = "man";
        photoId = R.drawable.gatv1_m_15;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        // One full refresh after all fifteen appends, telling the RecyclerView (which already has
        // this adapter) that the count went from 0 to 15. The list is never cleared here, so a
        // second call on the same list would append fifteen duplicates.
        adapter.notifyDataSetChanged();
    }

// =========================================
// ============ On Create View =============
// =========================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View view = inflater.inflate(R.layout.fr_mas, container, false);

        recyclerView = view.findViewById(R.id.hrthryjy);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A fresh list on every onCreateView, so a recreated view starts empty before
        // loadCandidates refills it.
        candidates = new ArrayList<>();

        // clear any previous fling listener so the snap helper can attach
        recyclerView.setOnFlingListener(null);

        // Each fling settles on a single card. Attaching throws IllegalStateException if an
        // OnFlingListener is already set, which is why the preceding line clears it.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        // CandidateViewHolder casts this context to CardClickListener, so the object getActivity() returns
        // must implement that interface.
        adapter = new CandidateAdapter(getActivity(), candidates);

        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, so adapter is non-null when loadCandidates dereferences it and
        // the notification reaches an attached adapter.
        loadCandidates();

        return view;
    }
}
