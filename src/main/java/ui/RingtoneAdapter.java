/*
 * Shows the ringtone list: setRingtones swaps in a whole list and redraws every row, and each
 * bound row sends taps on its play control and on its body, with that row's array and position, to
 * the listener. Rows are inflated through data binding as list-item bindings kept in the holder.
 * The list starts empty, so the item count is zero until the first update.
 */
package ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanveza.romantic.music.unique.R;

import databinding.ModelRingtonesLoveringtoneBindingImpl;

import java.util.ArrayList;
import java.util.List;

public final class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.Holder> {
  private final RingtoneListener listener;
  private List<String[]> ringtones = new ArrayList<>();

  public RingtoneAdapter(RingtoneListener listener) {
    this.listener = listener;
  }

  public void setRingtones(List<String[]> ringtones) {
    // Keeps the caller's list itself, not a copy, so later edits to that list show only after
    // another notify.
    this.ringtones = ringtones;
    notifyDataSetChanged();
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
        R.layout.model_ringtones_lanveza, parent, false));
  }

  @Override
  public void onBindViewHolder(Holder holder, int position) {
    String[] ringtone = ringtones.get(position);
    // Field 1 is the shown name; the whole array, raw name and colour included, goes to the
    // listener unchanged.
    holder.binding.title.setText(ringtone[1]);
    holder.binding.play.setOnClickListener(v -> listener.onPlayClick(ringtone, position));
    holder.binding.getRoot().setOnClickListener(v -> listener.onRingtoneClick(ringtone, position));
  }

  @Override
  public int getItemCount() {
    return ringtones.size();
  }

  public static final class Holder extends RecyclerView.ViewHolder {
    final ModelRingtonesLoveringtoneBindingImpl binding;

    Holder(ModelRingtonesLoveringtoneBindingImpl binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
