/*
 * A BasePopup with delete and copy entries for a comment on a post. The constructor stores the
 * post, the comment and mainState. onCreate looks up both entries, wires their clicks to accept,
 * and decides the delete entry's label and visibility from the user type and from who wrote the
 * post or comment. A click forwards to the optional DeleteCallBack and then closes the popup.
 * setView tints a target view until dismiss resets it.
 */
package app.moment.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentPostBean;

import app.popup.BasePopup;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

public class DeleteMenuPopup extends BasePopup implements Consumer<View> {

    /**
     * Null until onCreate runs, so updateVisibility must not be called before the popup is
     * created.
     */
    public TextView deleteView;
    public TextView copyView;
    public DeleteCallBack deleteCallBack;
    public MomentPostBean postBean;
    public MomentCommentBean commentBean;
    /**
     * Chooses which visibility rule onCreate applies.
     */
    public boolean mainState;
    public View view;

    public DeleteMenuPopup(@NonNull Context context, MomentPostBean postBean, MomentCommentBean commentBean, boolean mainState) {
        super(context);
        this.postBean = postBean;
        this.commentBean = commentBean;
        this.mainState = mainState;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_delete;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        deleteView = findViewById(R.id.menu_delete);
        copyView = findViewById(R.id.menu_copy);
        ClickUtils.clicks(deleteView, this);
        ClickUtils.clicks(copyView, this);
        // With mainState set and an isUserType1 user, delete is always visible. It is labelled
        // "delete" if the current user wrote the post and "ban" otherwise; the comment's author is
        // not checked here.
        if (mainState) {
            if(AppCommonUtils.isUserType1()){
                if (postBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    deleteView.setText(AppCommonUtils.getString2(R.string.delete));
                } else {
                    deleteView.setText(AppCommonUtils.getString2(R.string.ban));
                }
                deleteView.setVisibility(View.VISIBLE);
            }else {
                // Otherwise, delete shows only when the current user wrote the post or the
                // comment. For example, a stranger's comment on a stranger's post hides it.
                if (postBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    deleteView.setVisibility(View.VISIBLE);
                } else if (commentBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                    deleteView.setVisibility(View.VISIBLE);
                } else {
                    deleteView.setVisibility(View.GONE);
                }
            }
        } else {
            if (postBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                deleteView.setVisibility(View.VISIBLE);
            } else if (commentBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
        }
        copyView.setVisibility(View.VISIBLE);

    }

    public void setDeleteCallBack(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    public interface DeleteCallBack {
        void onDelete();

        void onCopy();
    }

    @Override
    public void accept(View view) throws Exception {
        // Both entries dismiss after notifying the callback, if one is set; other ids are ignored.
        switch (view.getId()) {
            case R.id.menu_delete:
                if (deleteCallBack != null) {
                    deleteCallBack.onDelete();
                }
                dismiss();
                break;
            case R.id.menu_copy:
                if (deleteCallBack != null) {
                    deleteCallBack.onCopy();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Reapplies the author rule with new beans but does not store them in the fields or change the
     * label set in onCreate.
     */
    public void updateVisibility(MomentPostBean postBean, MomentCommentBean commentBean) {
        if (postBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            deleteView.setVisibility(View.VISIBLE);
        } else if (commentBean.getUser().getUserId() == UserSession.getInstance().getUser().userId) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
        copyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Undoes the highlight that setView applied.
        if (view != null) {
            view.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent));
        }
    }


    public void setView(View view) {
        // A null view is allowed; it just clears the stored reference.
        if (view != null) {
            view.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_26ffffff));
        }
        this.view = view;
    }


}
