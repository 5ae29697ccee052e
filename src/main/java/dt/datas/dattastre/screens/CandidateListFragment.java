/*
 * Shows a vertically scrolling list of fixed female candidate profiles, snapping to one card at a
 * time. onCreateView inflates the layout and configures the RecyclerView with a
 * LinearLayoutManager and a PagerSnapHelper. It then creates the candidates list, gives it to a
 * CandidateAdapter and calls loadCandidates to append to that same list. Because the adapter keeps
 * the list itself, the entries appear after notifyDataSetChanged. The list and the adapter must be
 * created before loadCandidates runs, since it uses both.
 */
package dt.datas.dattastre.screens;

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

public class CandidateListFragment extends Fragment
{
    private RecyclerView recyclerView;
    private CandidateAdapter adapter;

    /**
     * Shared with the adapter by reference; it is null until onCreateView assigns it.
     */
    private ArrayList<Candidate> candidates;

// =========================================
// ========= Load Candidates ===============
// =========================================
    private void loadCandidates()
    {
        // Fifteen entries are built in sequence with these reused locals. Each has gender "woman",
        // the fixed string "0" as the fifth argument and a drawable numbered 1 to 15 in insertion
        // order.
        String name;
        String age;
        String about;
        String gender;
        int photoId;

        Candidate candidate;

        name = "Lera Ivanova";
        age = "20";
        about = "Pretty women from Rostov";
        gender = "woman";
        photoId = R.drawable.gatv1_1;

        // A new Candidate instance is made for every entry, so reusing the locals never aliases
        // list items.
        candidate = new Candidate(name, age, about, gender, "0", photoId);

        // Insertion order is display order, so this first entry is card 0 and the fifteenth is
        // card 14.
        candidates.add(candidate);

        name = "Janet J.";
        age = "23";
        about = "I\u2019m doctor and I find love";
        gender = "woman";
        photoId = R.drawable.gatv1_2;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Kim";
        age = "28";
        about = "Have beautiful eyes and strong brain :)";
        gender = "woman";
        photoId = R.drawable.gatv1_3;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Ashley";
        age = "25";
        about = "Find a man with interesting lifestyle";
        gender = "woman";
        photoId = R.drawable.gatv1_4;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Nastya S.";
        age = "30";
        about = "I\u2019m Nastya, I\u2019m teacher. I love my cat and dream about pure love";
        gender = "woman";
        photoId = R.drawable.gatv1_5;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Candy Mendy";
        age = "22";
        about = "I love my life and want that somebody loves me";
        gender = "woman";
        photoId = R.drawable.gatv1_6;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Stacey T.";
        age = "29";
        about = "Let\u2019s meet, guys! I want a new feelings";
        gender = "woman";
        photoId = R.drawable.gatv1_7;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Alexandra Iv.";
        age = "30";
        about = "I care about my mom and need some help from strong man";
        gender = "woman";
        photoId = R.drawable.gatv1_8;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Sonya";
        age = "22";
        about = "I love my life";
        gender = "woman";
        photoId = R.drawable.gatv1_9;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Kirsten";
        age = "24";
        about = "Rich girl from rich family";
        gender = "woman";
        photoId = R.drawable.gatv1_10;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Misha J.";
        age = "25";
        about = "Beautiful and sweet girl";
        gender = "woman";
        photoId = R.drawable.gatv1_11;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Kesha Code";
        age = "27";
        about = "Huge fan of Tony Stark. Find a man who look like him";
        gender = "woman";
        photoId = R.drawable.gatv1_12;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Vera B";
        age = "26";
        about = "Clever woman finds her heart man";
        gender = "woman";
        photoId = R.drawable.gatv1_13;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Inga";
        age = "33";
        about = "Hey, men! Find a strong relationships or something more \u2026 =)";
        gender = "woman";
        photoId = R.drawable.gatv1_14;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        name = "Ekaterina Sumina";
        age = "26";
        about = "VIP. Crazy partier. Nice body";
        gender = "woman";
        photoId = R.drawable.gatv1_15;

        candidate = new Candidate(name, age, about, gender, "0", photoId);

        candidates.add(candidate);

        // A single full refresh after all appends moves the adapter's reported count from 0 to 15.
        // Nothing clears the list first, so calling this twice on one list would show every entry
        // twice.
        adapter.notifyDataSetChanged();
    }

// =========================================
// ===== On Create Candidate List ==========
// =========================================
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fr_was, container, false);

        recyclerView = view.findViewById(R.id.rech_htw);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each view creation gets an empty list, which loadCandidates then refills.
        candidates = new ArrayList<>();

        // clear any previous fling listener so the snap helper can attach
        recyclerView.setOnFlingListener(null);

        // Each fling stops on a single card. Attaching throws IllegalStateException when an
        // OnFlingListener is already present, hence the clearing call above.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

       // CandidateViewHolder casts this context to CardClickListener, so the object getActivity() returns
       // must implement it.
       adapter = new CandidateAdapter(getActivity(), candidates);

        recyclerView.setAdapter(adapter);

        // Runs after setAdapter, so the adapter field is set when loadCandidates notifies it.
        loadCandidates();

        return view;
    }
}
