/*
 * Holds a private copy of the tip beans and shows one inflated row for each. Binding a row first
 * sets its warning text, then hands the row's text view and that same text to the listener, which
 * may restyle or replace what was just set.
 */
package app.chatkit;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.bussinessModel.api.bean.ChatSafeTipMessageBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ChatSystemSafeTipItemBinding;

/**
 * The safety tips inside a chat system message, one line each; the host fills every line, with
 * its warning text, through the listener.
 */
public class SafeMessageAdapter extends RecyclerView.Adapter<SafeMessageAdapter.TipHolder> {

    public interface OnMessageClickListener {
        /**
         * Item绑定
         *
         * @param tvSafeTip    textView
         * @param safetyTipStr 标准文案
         */
        void onTipBind(TextView tvSafeTip, String safetyTipStr);
    }

    public final List<ChatSafeTipMessageBean> tips = new ArrayList<>();
    /**
     * May be null, in which case rows show only the plain warning text.
     */
    public final OnMessageClickListener listener;

    public SafeMessageAdapter(List<ChatSafeTipMessageBean> tips, OnMessageClickListener listener) {
        // A null list leaves the adapter empty, so getItemCount returns 0. Otherwise the
        // references are copied into the adapter's own list, so later changes to the caller's list
        // do not reach it.
        if (tips != null) {
            this.tips.addAll(tips);
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    @NonNull
    @Override
    public TipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TipHolder(ChatSystemSafeTipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TipHolder holder, int position) {
        ChatSafeTipMessageBean tip = tips.get(position);
        // The text is set before the listener runs, so whatever the listener writes into the view
        // wins.
        holder.binding.tvSafeTip.setText(tip.warningMessage);
        if (listener != null) {
            listener.onTipBind(holder.binding.tvSafeTip, tip.warningMessage);
        }
    }

    /**
     * Keeps the row's view binding so onBindViewHolder reaches tvSafeTip without looking views up.
     */
    public static class TipHolder extends RecyclerView.ViewHolder {
        public final ChatSystemSafeTipItemBinding binding;

        public TipHolder(ChatSystemSafeTipItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
