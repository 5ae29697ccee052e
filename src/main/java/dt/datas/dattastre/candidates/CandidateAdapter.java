/*
 * Adapts a list of Candidate objects to RecyclerView cards. onCreateViewHolder delegates to
 * createCardHolder, which inflates the card layout and builds a CandidateViewHolder.
 * onBindViewHolder delegates to bindCard, which hands the candidate at that position to the
 * holder. The list is held by reference, so callers that change it must call a notify method
 * afterwards.
 */
package dt.datas.dattastre.candidates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dt.macst.dtbest.R;

import java.util.ArrayList;

public class CandidateAdapter extends RecyclerView.Adapter
{
    private ArrayList<Candidate> candidates;
    private Context context;

// =========================================
// ========= Candidate Adapter =============
// =========================================
    public CandidateAdapter(Context context, ArrayList<Candidate> candidates)
    {
        this.candidates = candidates;
        this.context = context;
    }

// =========================================
// ============= Item Count ================
// =========================================
    @Override
    public int getItemCount() {
        // Reads the live size, so items the owning fragment appends are counted after it notifies.
        return candidates.size();
    }

// =========================================
// ========= Create Card Holder ============
// =========================================
    public CandidateViewHolder createCardHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.cd_data, parent, false);

        // The context is passed on because the holder casts it to CardClickListener.
        return new CandidateViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createCardHolder builds every holder this adapter returns.
        bindCard((CandidateViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createCardHolder(parent, viewType);
    }

// =========================================
// ============== Bind Card ================
// =========================================
    public void bindCard(CandidateViewHolder holder, int position)
    {
        holder.bind(candidates.get(position));
    }
}
