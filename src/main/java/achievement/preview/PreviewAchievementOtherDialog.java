/*
 * Shows another user's progress on one main achievement in a dialog with a horizontal strip of its
 * levelled sub-achievements. loadAchievements clears and refills the static subAchievements list
 * and sets the title. onPrepare takes a sorted snapshot of that list, so only entries loaded
 * before it runs appear in the strip. onPrepare then preselects an entry into the static
 * selectedSubAchievement and shows its details through showSubAchievement. Clicks replace that
 * selection and rebind every row. The adapter is a static nested class, so it reads the selection
 * through the static getter to decide which row is enabled.
 */
package achievement.preview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.achievement.bean.UserMainAchieve;
import com.brarito.guigui.achievement.bean.UserSubAchieve;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import dialog.PrepareDialog;

import app.achievement.ui2.AchievementManager;
import app.binding.DialogPreviewAchievementOtherBinding;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.JsonUtils;
import app.util.TimeUtils;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class PreviewAchievementOtherDialog extends PrepareDialog<DialogPreviewAchievementOtherBinding> {

    /**
     * Created in onPrepare and stays null until then.
     */
    public AchievementItemAdapter adapter;
    
    public static final PreviewAchievementOtherDialog.Companion companion = new PreviewAchievementOtherDialog.Companion();
    /**
     * Static and shared by every instance of the dialog, so each loadAchievements call replaces
     * the entries of the previous one.
     */
    public static final List<SubAchievementInfoList> subAchievements = new ArrayList<>();
    @Nullable
    public static SubAchievementInfoList selectedSubAchievement;
    
    public PreviewAchievementOtherDialog(@NotNull Context context) {
        super(context);
    
    }
    
    /**
     * The adapter has no reference to the dialog, so it reads the current selection through this
     * getter.
     */
    @Nullable
    public static final SubAchievementInfoList getSelectedSubAchievement() {
        return selectedSubAchievement;
    }
    @NotNull
    @Override
    public DialogPreviewAchievementOtherBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogPreviewAchievementOtherBinding.inflate(inflater, container, false);
    }
    
    @Override
    public void onPrepare( ) {
        this.adapter = new PreviewAchievementOtherDialog.AchievementItemAdapter();
        this.binding.rlList.setAdapter((RecyclerView.Adapter)this.adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.binding.rlList.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        // Sorts ascending by level, with lowest level first. The sort is stable, so entries with
        // equal levels keep their load order.
        List<SubAchievementInfoList> list = CollectionsKt.sortedWith(subAchievements,new PreviewAchievementOtherDialog.LevelComparator());
        List<SubAchievementInfoList> mList= new ArrayList<>();
        for (SubAchievementInfoList info : list){
            // State 2 counts as finished, the same value the adapter uses to show a finish time at
            // full opacity.
            if (info.getState()==2){
                mList.add(info);
            }
        }
        // Preselect the highest finished level, otherwise the lowest level
        if (!mList.isEmpty()){
       // With levels 1, 2 and 3 in states 2, 2 and 0, mList holds levels 1 and 2, so level 2 is
       // selected.
       SubAchievementInfoList maxInfo = Collections.max(mList, Comparator.comparingInt(SubAchievementInfoList::getLevel));
            selectedSubAchievement = maxInfo;
        }else{
            // With no collected entries there is nothing to preselect, so the selection is null.
            selectedSubAchievement = list.isEmpty() ? null : list.get(0);
        }
        // On a null selection this returns at once, leaving the text views and animation as
        // inflated.
        showSubAchievement(selectedSubAchievement);
        // Gives the adapter its own mutable copy. Its elements are the same objects as in list, so
        // the preselected entry is found among the rows by reference.
        this.adapter.setList(CollectionsKt.toMutableList(list));
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
    
            selectedSubAchievement = this.adapter.getItem(position);
            showSubAchievement(selectedSubAchievement);
           // Rebinds all rows, so convert disables the previously selected row and enables the new
           // one.
           this.adapter.notifyDataSetChanged();
    
        
        });
        this.binding.ivClose.setOnClickListener((view) -> {
            this.dismiss();
        
        });
    }
    
    @Override
    public void bindListeners( ) {
    }
    
    /**
     * Requires the binding to exist, since the title is written at the end.
     */
    public final void loadAchievements( @NotNull UserAchieveElement  userAchieveElement) {
        // Entries from an earlier call are dropped first, because the list is static.
        subAchievements.clear();
        AchievementInfoBeanList selectedMainAchievement = null;
        UserMainAchieve mainAchieve =  userAchieveElement.getMainAchieve();
        // A missing main achievement or id leaves selectedMainAchievement null. Then every branch
        // below adds nothing and the title is set to null.
        Number mainAchiId = mainAchieve != null ?  mainAchieve.getMainAchiId() : null;
        if (mainAchiId != null) {
            int id = mainAchiId.intValue();
            selectedMainAchievement = AchievementManager.INSTANCE.findAchievementById(id);
        }

        // The labelled block lets each branch break straight to the title update once the list is
        // filled.
        collect: {
            // Only when the user has lit sub-achievements and sent a non-empty list are that
            // user's entries merged. Otherwise the manager's own definitions are added unchanged,
            // with whatever state they hold.
            if ( userAchieveElement.getLightSubCount() > 0) {
                if ( userAchieveElement.getSubAchieves() != null &&  userAchieveElement.getSubAchieves().size() > 0) {
                    if (selectedMainAchievement != null) {
                        List<SubAchievementInfoList> infoList = selectedMainAchievement.getSubAchievementInfoList();
                        if (infoList != null) {
                            Iterator infoIterator = infoList.iterator();

                            // The outer loop walks the definitions, so the merged list follows the
                            // definition order. With definitions 11, 12 and 13 and user entries
                            // for 12 and 13, only copies of 12 and 13 are added, and 11 is left
                            // out.
                            while(infoIterator.hasNext()) {
                                SubAchievementInfoList subAchievement = (SubAchievementInfoList)infoIterator.next();
                                List userSubAchieves =  userAchieveElement.getSubAchieves();
                                if (userSubAchieves != null) {
                                    Iterator userIterator = userSubAchieves.iterator();

                                    while(userIterator.hasNext()) {
                                        UserSubAchieve userSubAchieve = (UserSubAchieve)userIterator.next();
                                        Integer subAchiId = userSubAchieve.getSubAchiId();
                                        // Matching is by id; a user entry with a null id is
                                        // skipped, and duplicate user entries for one id add a
                                        // copy of the definition more than once.
                                        if (subAchiId != null && subAchievement.getAchiId() == subAchiId.intValue()) {
                                            // A copy takes the user's state and finish time, so
                                            // the definition held by AchievementManager keeps
                                            // none of this user's progress for the next user.
                                            SubAchievementInfoList userSubAchievement = JsonUtils.fromJsonToBean(JsonUtils.toJson(subAchievement), SubAchievementInfoList.class);
                                            userSubAchievement.setState(userSubAchieve.getState());
                                            userSubAchievement.setFinishTime(userSubAchieve.getFinishTime());
                                            List collected = subAchievements;
                                            collected.add(userSubAchievement);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Leaves after the merge even when nothing matched, so the raw definitions are
                    // never added in this case.
                    break collect;
                }

                // The user has lit entries but sent no list, so the full definitions are shown as
                // held by AchievementManager.
                if (selectedMainAchievement != null) {
                    List<SubAchievementInfoList> infoList = selectedMainAchievement.getSubAchievementInfoList();
                    if (infoList != null) {
                        subAchievements.addAll((Collection)infoList);
                    }
                    break collect;
                }
            } else if (selectedMainAchievement != null) {
                List<SubAchievementInfoList> infoList = selectedMainAchievement.getSubAchievementInfoList();
                if (infoList != null) {
                    subAchievements.addAll((Collection)infoList);
                }
            }
        }

        TextView nameView = this.binding.tvAchievementName;
        nameView.setText((CharSequence)(selectedMainAchievement != null ? selectedMainAchievement.getName() : null));
    }
    
    /**
     * The parameter shadows the static field; only the value passed in is shown.
     */
    public final void showSubAchievement(SubAchievementInfoList selectedSubAchievement) {
        if (selectedSubAchievement == null) {
            return;
        }
        TextView textView = this.binding.tvSubAchName;
        textView.setText((CharSequence) selectedSubAchievement.getDesc());
        this.binding.appAnimView.showSubAchievement(selectedSubAchievement, 0);
        // The count comes from AchievementManager by the sub-achievement's id, not from this
        // user's data.
        int count = AchievementManager.INSTANCE.getSubAchievementFinishedCount(selectedSubAchievement.getAchiId());
        String prefix = AppCommonUtils.getString2(R.string.text_already_have);
        // The spaces are part of the highlighted span, so the number stands apart from the
        // surrounding text in the c_2bf963 color.
        String countText = " " + count + " ";
        String suffix = AppCommonUtils.getString2(R.string.text_human_acquisition);
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix + countText + suffix);
        // Spans cover consecutive ranges. With a prefix of length 5 and count 12, giving " 12 " of
        // length 4, the ranges are [0,5) prefix, [5,9) count and [9,9+suffix) suffix.
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_2bf963)), prefix.length(), prefix.length() + countText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), prefix.length() + countText.length(), prefix.length() + countText.length() + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView = this.binding.tvTheNumberOf;
        textView.setText((CharSequence)builder);
    }
    
    /**
     * Orders by level ascending. Arguments are cast to SubAchievementInfoList, so any other
     * element type throws ClassCastException.
     */
    public static final class LevelComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((SubAchievementInfoList) a).getLevel(), ((SubAchievementInfoList) b).getLevel());
        }

    }
    
    public static final class AchievementItemAdapter extends BaseQuickAdapter<SubAchievementInfoList, BaseViewHolder> {

        public AchievementItemAdapter() {
            // Starts with no data; onPrepare supplies the rows through setList.
            super(R.layout.item_preview_achievement_other, null);
            this.addChildClickViewIds(R.id.llPic);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull SubAchievementInfoList item) {
            LinearLayout ll = (LinearLayout) holder.getView(R.id.llPic);
            ll.setEnabled(this.getItemPosition(item) == 0);
            SubAchievementInfoList selected = PreviewAchievementOtherDialog.getSelectedSubAchievement();
            // Enables only the row equal to the current selection. With no selection, every row is
            // disabled.
            ll.setEnabled(selected != null && selected.equals(item));

            ImageView iv = (ImageView) holder.getView(R.id.ivPic);
            ImageUtil.loadObject(iv, UrlManager.buildImageUrl(item.getIcon(), 200));
            holder.setText(R.id.tvLevel, "Lv." + item.getLevel());
            // Finished entries show their finish time at full opacity. Others hide the time and
            // are dimmed to 0.2 alpha.
            if (item.getState() == 2) {
                holder.setGone(R.id.tvTime, false);
                Number finishTime = item.getFinishTime();

                // Relies on every entry in state 2 carrying a finish time, since it is unboxed
                // directly.
                holder.setText(R.id.tvTime, TimeUtils.formatTime(finishTime.longValue(), TimeUtils.getDateFormat()));
                iv.setAlpha(1.0f);
            } else {
                holder.setGone(R.id.tvTime, true);
                iv.setAlpha(0.2f);
            }
        }

    }
    
    public static final class Companion {
      
    
    }
}
