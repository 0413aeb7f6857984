/*
 * Lets the room owner pick a room play description from a list or write one, then submit it as the
 * room notice. initData fills the edit box from the room info or a locally stored notice, asks
 * PlayListPresenter for the preset list and attaches a watcher that updates the character counter
 * and save button. Tapping an entry loads its text and switches from list mode (1) to edit mode
 * (2); back returns to the list. Saving sends the text through RoomInfoPresenter, whose onLoaded
 * or onError callback closes the loading dialog.
 */
package app.dialog3;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import app.binding.ItemPlayBinding;

import app.room.presenter.RoomInfoPresenter;
import app.room.presenter.PlayListPresenter;

import app.util.ClickUtils;
import app.util.AppCommonUtils;
import app.util.KeyboardUtils;

import dialog.LoadingDialog;

import ban.notice.ModifyBanNotice;

import account.AccountManager;

import app.RoomNoticeStore;

import app.manager2.RoomManager;

import popup.BasePopupDialog;

import app.holder.BindingViewHolder;

import app.contract4.ProfileCallbacks;
import app.contract4.RoomPlayCallbacks;

public class RoomPlayDescDialog extends BasePopupDialog implements Consumer<View>, ProfileCallbacks.View2, RoomPlayCallbacks.View2 {
    ImageView backIv;
    FrameLayout editLayout;
    TextView inputNumTv;
    EditText playEt;
    RecyclerView playRv;
    TextView saveTv;
    TextView titleTv;

    /**
     * 1 play list
     * 2 text input
     */
    private int mode = 1;
    PlayAdapter playAdapter;
    List<RoomPlayInfo> playList = new ArrayList<>();
    ProfileCallbacks.Notify descPresenter;
    RoomPlayCallbacks.Notify playPresenter;
    /**
     * Index of the last tapped list entry; 0 is always the custom entry because showRoomPlay and
     * showEmpty put it first.
     */
    int selectedPosition;
    /**
     * Text of the custom entry, kept apart from the edit box so that switching to a preset and
     * back restores the user's own text.
     */
    String desc;

    @Override
    public int getImplLayoutId() {
        return  R.layout.dialog_room_notify ;
    }

    public Animation getCloseAnim() {
       return  AnimationUtils.loadAnimation(getContext() ,R.anim.anim_slide_close_to_bottom);

    }

    public Animation getOpenAnim() {
        return AnimationUtils.loadAnimation(getContext() ,R.anim.anim_slide_open_from_bottom);
    }
    public RoomPlayDescDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        initData();
    }

    private void bindViews() {
        backIv = findViewById(R.id.slice_back_iv);
        titleTv = findViewById(R.id.slice_title_tv);
        saveTv = findViewById(R.id.slice_save_tv);
        playRv = findViewById(R.id.slice_play_rv);
        playEt = findViewById(R.id.slice_play_et);
        editLayout = findViewById(R.id.fl_edit);
        inputNumTv = findViewById(R.id.tvInputNum);
    }

    private void initData() {
        desc = RoomManager.getInstance().getRoomInfoValue().getRoomPlayDesc();
        // Both setText calls run before the watcher is attached below, so desc is not changed by
        // them; a non-empty stored notice replaces the room's description in the edit box only.
        playEt.setText(desc);
        String notice = RoomNoticeStore.INSTANCE.getNotice();
        if (!TextUtils.isEmpty(notice)) {
            playEt.setText(notice);
        }
        playAdapter = new PlayAdapter();
        playRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        playRv.setAdapter(playAdapter);
        descPresenter = new RoomInfoPresenter(this);
        playPresenter = new PlayListPresenter(this);
        // Requests the preset plays for the current room; the list is filled later in showRoomPlay
        // or showEmpty.
        playPresenter.notifyRoomPlay(RoomManager.getInstance().getRoomIdValue(), "" + RoomManager.getInstance().getRoomType2());
        desc = RoomManager.getInstance().getRoomInfoValue().getRoomPlayDesc();
        playEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                // For a preset entry only the counter and save button follow the text, and desc is
                // left as it was so editing a preset never overwrites the custom text.
                if (selectedPosition != 0) {
                    int length = editable == null ? 0 : editable.length();
                    saveTv.setEnabled(length > 0);
                    inputNumTv.setText(String.format(AppCommonUtils.getString2(R.string.text_edit_input_num_s), String.valueOf(length)));
                    return;
                }

                // For the custom entry desc tracks every edit, and empty text disables save and
                // shows a count of 0.
                if (editable == null) {
                    saveTv.setEnabled(false);
                    inputNumTv.setText(String.format(AppCommonUtils.getString2(R.string.text_edit_input_num_s), "0"));
                } else {
                    desc = editable.toString();
                    if (TextUtils.isEmpty(desc)) {
                        saveTv.setEnabled(false);
                        inputNumTv.setText(String.format(AppCommonUtils.getString2(R.string.text_edit_input_num_s), "0"));
                    } else {
                        saveTv.setEnabled(true);
                        inputNumTv.setText(String.format(AppCommonUtils.getString2(R.string.text_edit_input_num_s), String.valueOf(desc.length())));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // The initial mode is 1, so the dialog opens on the list with the keyboard hidden.
        updateModeUi();
        ClickUtils.clicks(backIv, this);
        ClickUtils.clicks(saveTv, this);

    }

    @Override
    public void onLoaded() {
        // The dialog closes only on success; the toast depends on whether the account may skip
        // review.
        LoadingDialog.dismissAll();
        dismiss();
        if (AccountManager.getInstance().getAccount().canSkipReview()) {
            Toaster.show(R.string.you_room_desc_already_upload_success);
        } else {
            Toaster.show(R.string.you_room_desc_already_upload_verify);
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.slice_back_iv:
                // Back only switches to list mode; the edit text and selectedPosition stay as they
                // are.
                mode = 1;
                updateModeUi();
                break;

            case R.id.slice_save_tv:
                // The text is trimmed, so input made only of spaces counts as empty and sends no
                // request.
                String roomName = playEt.getText().toString().trim();
                if (TextUtils.isEmpty(roomName)) {
                    Toaster.show(R.string.please_input_room_notify);
                    return;
                }
                JSONObject params = new JSONObject();
                params.put("55", roomName);
                // The JSON holds a single field with the trimmed text. The loading dialog and the
                // local save run right after the call, so the notice is stored locally without
                // waiting for onLoaded or onError.
                descPresenter.onJson(null, params);
                LoadingDialog.showLoading(getContext());
                RoomNoticeStore.INSTANCE.saveNotice(roomName);
                break;
        }
    }

    private void updateModeUi() {
        // Mode 2 shows the edit frame, input, back and save views and hides the list; any other
        // mode shows the list and hides the rest.
        editLayout.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        playEt.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        playRv.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        backIv.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        saveTv.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        titleTv.setText(mode == 2 ? R.string.text_custom_play : R.string.text_play_edit);
        if (mode == 2){
            KeyboardUtils.showSoftInput(playEt);
        }else {
            KeyboardUtils.hideSoftInputFromView(playEt);
        }
    }




    @Override
    public void onError(ApiException e) {
        // The loading dialog is closed on every path but the dialog itself stays open, so the user
        // can edit and retry. Code 605 goes to ModifyBanNotice, 40046 shows the keyword toast, and
        // any other code shows the generic request-error toast.
        LoadingDialog.dismissAll();
        switch (e.getCode()) {
            case 605:
                ModifyBanNotice.INSTANCE.showModifyBanned(e);
                return;
            case 40046:
                Toaster.show(R.string.room_desc_contain_key);
                return;
            default:
                AppCommonUtils.showRequestErrorToast(e.getCode());
                return;
        }
    }

    @Override
    public void showEmpty() {
        // With no presets the list holds only the custom entry, so the user can still write a
        // description.
        playList.clear();
        RoomPlayInfo info = new RoomPlayInfo();
        info.setPlayName(AppCommonUtils.getString2(R.string.text_custom_play));
        info.setPlayDesc("");
        playList.add(info);
        playAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRoomPlay(List<RoomPlayInfo> list) {
        playList.clear();
        RoomPlayInfo info = new RoomPlayInfo();
        info.setPlayName(AppCommonUtils.getString2(R.string.text_custom_play));
        info.setPlayDesc("");
        playList.add(info);
        // Server entries are inserted after the custom entry, so position 0 is always custom; a
        // null or empty list gives the same result as showEmpty.
        if (list != null && list.size() > 0) {
            playList.addAll(1, list);
        }
        playAdapter.notifyDataSetChanged();
    }

    public class PlayAdapter extends RecyclerView.Adapter<PlayHolder> {
        @Override
        public int getItemCount() {
            return playList.size();


        }

        @Override
        public void onBindViewHolder(@NonNull PlayHolder playHolder, int i) {
            playHolder.bind(playList.get(i), i);
        }

        @Override
        @NonNull
        public PlayHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new PlayHolder(ItemPlayBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

    }


    public class PlayHolder extends BindingViewHolder<RoomPlayInfo, ItemPlayBinding> {
        public PlayHolder(ItemPlayBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(RoomPlayInfo info, final int i) {
            binding.contentText.setText(info.getPlayName());
            // The listener is set again on every bind and captures this bind's position i, so it
            // always refers to the entry now shown in this holder.
            ClickUtils.clicks(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // selectedPosition is set before setText, so the watcher already sees the new
                    // entry. For a preset it takes the counter-only branch and leaves desc alone;
                    // for the custom entry setText(desc) writes the same text back into desc.
                    selectedPosition = i;
                    if (i == 0) {
                        playEt.setText(desc);
                    } else {
                        playEt.setText(info.getPlayDesc());
                    }
                    // Moves the cursor to the end of the loaded text before focusing the input.
                    playEt.setSelection(playEt.getText().toString().length());
                    playEt.requestFocus();
                    playAdapter.notifyDataSetChanged();
                    // The mode switches to 2 only after the text is loaded, and updateModeUi then
                    // shows the edit box and opens the soft keyboard.
                    mode = 2;
                    updateModeUi();
                }
            });
        }
    }

}
