package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.google.android.material.tabs.TabLayout;

/**
 * <p>用于访问 {@code activity_back_pack.xml} 布局文件中的视图。
 * 此类本身是一个 {@link ViewBinding}，它提供了对根视图和所有具有 ID 的视图的直接引用。</p>
 */
public final class BackPackBinding implements ViewBinding {

    /**
     * Every field is final and assigned once in the constructor. The references never change for
     * the life of this binding, even if the view tree is modified later.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppAnimView appAnimView;
    @NonNull
    public final ConstraintLayout clAuthentication;
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final ConstraintLayout clGlitzy;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final ConstraintLayout clMount;
    @NonNull
    public final ConstraintLayout clProps;
    @NonNull
    public final ColorNameView colorNameView;
    /**
     * 文本输入框
     */
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final ImageView ivAuthenticate;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final AppAnimView ivCarPic;
    @NonNull
    public final ImageView ivCardLabel;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivColorLabel;
    @NonNull
    public final ImageView ivGlitzyName;
    @NonNull
    public final ImageView ivHeaderLabel;
    @NonNull
    public final ImageView ivMoundIcon;
    @NonNull
    public final ImageView ivMoundLabel;
    @NonNull
    public final ImageView ivProps;
    @NonNull
    public final ImageView ivPropsLabel;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final UserPicView ivUserHeader;
    @NonNull
    public final UserPicView ivUserPic;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llNickName;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final Space space;
    /**
     * The tabs and viewPager2 below are only held here. Linking them is left to the code that uses
     * this binding.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvCardCollectionNum;
    @NonNull
    public final TextView tvColorCollectionNum;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGlitzyEmpty;
    @NonNull
    public final TextView tvHeaderCollectionNum;
    @NonNull
    public final TextView tvHeaderName;
    @NonNull
    public final TextView tvMoundNum;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvPropsCollectionNum;
    @NonNull
    public final TextView tvPropsDes;
    @NonNull
    public final TextView tvPropsEmpty;
    @NonNull
    public final TextView tvPropsName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final UserPicView userPicView;
    @NonNull
    public final View viewBar;
    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Constructs a new {@link BackPackBinding} instance.
     *
     * @param rootView                the root view of the layout
     * @param appAnimView             A view with the ID {@link R.id#appAnimView}
     * @param clAuthentication        A view with the ID {@link R.id#clAuthentication}
     * @param clCard                  A view with the ID {@link R.id#clCard}
     * @param clGlitzy                A view with the ID {@link R.id#clGlitzy}
     * @param clHeader                A view with the ID {@link R.id#clHeader}
     * @param clMount                 A view with the ID {@link R.id#clMount}
     * @param clProps                 A view with the ID {@link R.id#clProps}
     * @param colorNameView           A view with the ID {@link R.id#colorNameView}
     * @param editText                A view with the ID {@link R.id#editText}
     * @param ivAuthenticate          A view with the ID {@link R.id#iv_authenticate}
     * @param ivBack                  A view with the ID {@link R.id#ivBack}
     * @param ivCarPic                A view with the ID {@link R.id#ivCarPic}
     * @param ivCardLabel             A view with the ID {@link R.id#ivCardLabel}
     * @param ivClear                 A view with the ID {@link R.id#ivClear}
     * @param ivColorLabel            A view with the ID {@link R.id#ivColorLabel}
     * @param ivGlitzyName            A view with the ID {@link R.id#ivGlitzyName}
     * @param ivHeaderLabel           A view with the ID {@link R.id#ivHeaderLabel}
     * @param ivMoundIcon             A view with the ID {@link R.id#ivMoundIcon}
     * @param ivMoundLabel            A view with the ID {@link R.id#ivMoundLabel}
     * @param ivProps                 A view with the ID {@link R.id#ivProps}
     * @param ivPropsLabel            A view with the ID {@link R.id#ivPropsLabel}
     * @param ivSearch                A view with the ID {@link R.id#ivSearch}
     * @param ivUserHeader            A view with the ID {@link R.id#iv_user_header}
     * @param ivUserPic               A view with the ID {@link R.id#iv_user_pic}
     * @param llBottom                A view with the ID {@link R.id#llBottom}
     * @param llNickName              A view with the ID {@link R.id#llNickName}
     * @param llSearch                A view with the ID {@link R.id#llSearch}
     * @param llTop                   A view with the ID {@link R.id#llTop}
     * @param space                   A view with the ID {@link R.id#space}
     * @param tabLayout               A view with the ID {@link R.id#tabLayout}
     * @param tvCardCollectionNum     A view with the ID {@link R.id#tvCardCollectionNum}
     * @param tvColorCollectionNum    A view with the ID {@link R.id#tvColorCollectionNum}
     * @param tvDesc                  A view with the ID {@link R.id#tvDesc}
     * @param tvGlitzyEmpty           A view with the ID {@link R.id#tvGlitzyEmpty}
     * @param tvHeaderCollectionNum   A view with the ID {@link R.id#tvHeaderCollectionNum}
     * @param tvHeaderName            A view with the ID {@link R.id#tv_header_name}
     * @param tvMoundNum              A view with the ID {@link R.id#tvMoundNum}
     * @param tvNickName              A view with the ID {@link R.id#tvNickName}
     * @param tvPropsCollectionNum    A view with the ID {@link R.id#tvPropsCollectionNum}
     * @param tvPropsDes              A view with the ID {@link R.id#tvPropsDes}
     * @param tvPropsEmpty            A view with the ID {@link R.id#tvPropsEmpty}
     * @param tvPropsName             A view with the ID {@link R.id#tvPropsName}
     * @param tvTitle                 A view with the ID {@link R.id#tvTitle}
     * @param tvUserInfoExtra         A view with the ID {@link R.id#tv_user_info_extra}
     * @param tvUserName              A view with the ID {@link R.id#tvUserName}
     * @param userPicView             A view with the ID {@link R.id#userPicView}
     * @param viewBar                 A view with the ID {@link R.id#viewBar}
     * @param viewPager2              A view with the ID {@link R.id#viewPager2}
     */
    public BackPackBinding(@NonNull ConstraintLayout rootView,
                           @NonNull AppAnimView appAnimView,
                           @NonNull ConstraintLayout clAuthentication,
                           @NonNull ConstraintLayout clCard,
                           @NonNull ConstraintLayout clGlitzy, @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clMount, @NonNull ConstraintLayout clProps,
                           @NonNull ColorNameView colorNameView,
                           @NonNull AppCompatEditText editText,
                           @NonNull ImageView ivAuthenticate,
                           @NonNull ImageView ivBack,
                           @NonNull AppAnimView ivCarPic,
                           @NonNull ImageView ivCardLabel,
                           @NonNull ImageView ivClear,
                           @NonNull ImageView ivColorLabel,
                           @NonNull ImageView ivGlitzyName,
                           @NonNull ImageView ivHeaderLabel,
                           @NonNull ImageView ivMoundIcon,
                           @NonNull ImageView ivMoundLabel, @NonNull ImageView ivProps, @NonNull ImageView ivPropsLabel, @NonNull ImageView ivSearch, @NonNull UserPicView ivUserHeader,
                           @NonNull UserPicView ivUserPic, @NonNull LinearLayout llBottom, @NonNull LinearLayout llNickName, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTop,
                           @NonNull Space space,
                           @NonNull TabLayout tabLayout, @NonNull TextView tvCardCollectionNum, @NonNull TextView tvColorCollectionNum, @NonNull TextView tvDesc, @NonNull TextView tvGlitzyEmpty, @NonNull TextView tvHeaderCollectionNum, @NonNull TextView tvHeaderName, @NonNull TextView tvMoundNum, @NonNull TextView tvNickName, @NonNull TextView tvPropsCollectionNum, @NonNull TextView tvPropsDes, @NonNull TextView tvPropsEmpty, @NonNull TextView tvPropsName, @NonNull TextView tvTitle, @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserName, @NonNull UserPicView userPicView, @NonNull View viewBar, @NonNull ViewPager2 viewPager2) {
        // The constructor stores references as given and performs no null or type checks. The
        // @NonNull guarantee on the fields comes only from bind, so direct callers must supply
        // every view themselves.
        this.rootView = rootView;
        this.appAnimView = appAnimView;
        this.clAuthentication = clAuthentication;
        this.clCard = clCard;
        this.clGlitzy = clGlitzy;
        this.clHeader = clHeader;
        this.clMount = clMount;
        this.clProps = clProps;
        this.colorNameView = colorNameView;
        this.editText = editText;
        this.ivAuthenticate = ivAuthenticate;
        this.ivBack = ivBack;
        this.ivCarPic = ivCarPic;
        this.ivCardLabel = ivCardLabel;
        this.ivClear = ivClear;
        this.ivColorLabel = ivColorLabel;
        this.ivGlitzyName = ivGlitzyName;
        this.ivHeaderLabel = ivHeaderLabel;
        this.ivMoundIcon = ivMoundIcon;
        this.ivMoundLabel = ivMoundLabel;
        this.ivProps = ivProps;
        this.ivPropsLabel = ivPropsLabel;
        this.ivSearch = ivSearch;
        this.ivUserHeader = ivUserHeader;
        this.ivUserPic = ivUserPic;
        this.llBottom = llBottom;
        this.llNickName = llNickName;
        this.llSearch = llSearch;
        this.llTop = llTop;
        this.space = space;
        this.tabLayout = tabLayout;
        this.tvCardCollectionNum = tvCardCollectionNum;
        this.tvColorCollectionNum = tvColorCollectionNum;
        this.tvDesc = tvDesc;
        this.tvGlitzyEmpty = tvGlitzyEmpty;
        this.tvHeaderCollectionNum = tvHeaderCollectionNum;
        this.tvHeaderName = tvHeaderName;
        this.tvMoundNum = tvMoundNum;
        this.tvNickName = tvNickName;
        this.tvPropsCollectionNum = tvPropsCollectionNum;
        this.tvPropsDes = tvPropsDes;
        this.tvPropsEmpty = tvPropsEmpty;
        this.tvPropsName = tvPropsName;
        this.tvTitle = tvTitle;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvUserName = tvUserName;
        this.userPicView = userPicView;
        this.viewBar = viewBar;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the same root instance passed to the constructor, not a copy or a fresh
        // lookup.
        return rootView;
    }

    /**
     * 膨胀布局，并返回配置过的新视图绑定对象。<br>
     * <strong>注意：</strong> 膨胀出的视图不会附加到任何父级。<br>
     *
     * @param inflater 用于膨胀布局的布局膨胀器
     * @return 膨胀和绑定布局对象
     */
    @NonNull
    public static BackPackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container. The caller attaches it,
        // for example through setContentView.
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局，并返回配置过的新视图绑定对象。<br>
     *
     * @param inflater       用于膨胀布局的布局膨胀器
     * @param parent         父级视图组，可为 {@code null}
     * @param attachToParent 为 {@code true} 时把膨胀出的视图添加到 {@code parent}
     * @return 膨胀和绑定布局对象
     */
    @NonNull
    public static BackPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The layout is always inflated with attachToParent false, even when a parent is given.
        // The parent is still passed so the root gets layout params from it, and attaching is done
        // by hand below.
        @NonNull
        View view = inflater.inflate(R.layout.activity_back_pack, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException. The one-argument overload avoids this by always passing false.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so an attached view stays in the parent even if bind then
        // throws for a missing child.
        return bind(view);
    }

    /**
     * 将布局绑定到绑定对象中。
     *
     * @param rootView 布局的根视图，不能为 {@code null}
     * @return 绑定对象
     */
    @NonNull
    public static BackPackBinding bind(@NonNull View rootView) {
        // This variable always holds the ID of the most recent lookup. After a break it names the
        // first view that was not found, which the error message then reports.
        int id;
        // The labeled block gives every lookup one shared failure exit. A missing view breaks out
        // to the throw below, and only a complete set of views reaches the return inside the
        // block.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss. If several views are
            // missing, only the earliest one in this sequence is reported. Reordering these steps
            // changes which ID appears in the error.
            id = R.id.appAnimView;
            @Nullable
            AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
            if (appAnimView == null) {
                break missingId;
            }
            id = R.id.clAuthentication;
            @Nullable
            ConstraintLayout clAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (clAuthentication == null) {
                break missingId;
            }
            id = R.id.clCard;
            @Nullable
            ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
            if (clCard == null) {
                break missingId;
            }
            id = R.id.clGlitzy;
            @Nullable
            ConstraintLayout clGlitzy = ViewBindings.findChildViewById(rootView, id);
            if (clGlitzy == null) {
                break missingId;
            }
            id = R.id.clHeader;
            @Nullable
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }
            id = R.id.clMount;
            @Nullable
            ConstraintLayout clMount = ViewBindings.findChildViewById(rootView, id);
            if (clMount == null) {
                break missingId;
            }
            id = R.id.clProps;
            @Nullable
            ConstraintLayout clProps = ViewBindings.findChildViewById(rootView, id);
            if (clProps == null) {
                break missingId;
            }
            id = R.id.colorNameView;
            @Nullable
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }
            id = R.id.editText;
            @Nullable
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.iv_authenticate;
            @Nullable
            ImageView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthenticate == null) {
                break missingId;
            }
            id = R.id.ivBack;
            @Nullable
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivCarPic;
            @Nullable
            AppAnimView ivCarPic = ViewBindings.findChildViewById(rootView, id);
            if (ivCarPic == null) {
                break missingId;
            }
            id = R.id.ivCardLabel;
            @Nullable
            ImageView ivCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivCardLabel == null) {
                break missingId;
            }
            id = R.id.ivClear;
            @Nullable
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }
            id = R.id.ivColorLabel;
            @Nullable
            ImageView ivColorLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivColorLabel == null) {
                break missingId;
            }
            id = R.id.ivGlitzyName;
            @Nullable
            ImageView ivGlitzyName = ViewBindings.findChildViewById(rootView, id);
            if (ivGlitzyName == null) {
                break missingId;
            }
            id = R.id.ivHeaderLabel;
            @Nullable
            ImageView ivHeaderLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderLabel == null) {
                break missingId;
            }
            id = R.id.ivMoundIcon;
            @Nullable
            ImageView ivMoundIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMoundIcon == null) {
                break missingId;
            }
            id = R.id.ivMoundLabel;
            @Nullable
            ImageView ivMoundLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivMoundLabel == null) {
                break missingId;
            }
            id = R.id.ivProps;
            @Nullable
            ImageView ivProps = ViewBindings.findChildViewById(rootView, id);
            if (ivProps == null) {
                break missingId;
            }
            id = R.id.ivPropsLabel;
            @Nullable
            ImageView ivPropsLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivPropsLabel == null) {
                break missingId;
            }
            id = R.id.ivSearch;
            @Nullable
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }
            // This ID is bound to a UserPicView field and must stay that type in the layout. A
            // plain ImageView with this ID would pass the null check and then fail on the cast.
            id = R.id.iv_user_header;
            @Nullable
            UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }
            id = R.id.iv_user_pic;
            @Nullable
            UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }
            id = R.id.llBottom;
            @Nullable
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }
            id = R.id.llNickName;
            @Nullable
            LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
            if (llNickName == null) {
                break missingId;
            }
            id = R.id.llSearch;
            @Nullable
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }
            id = R.id.llTop;
            @Nullable
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }
            id = R.id.space;
            @Nullable
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            @Nullable
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.tvCardCollectionNum;
            @Nullable
            TextView tvCardCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCardCollectionNum == null) {
                break missingId;
            }
            id = R.id.tvColorCollectionNum;
            @Nullable
            TextView tvColorCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvColorCollectionNum == null) {
                break missingId;
            }
            id = R.id.tvDesc;
            @Nullable
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tvGlitzyEmpty;
            @Nullable
            TextView tvGlitzyEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvGlitzyEmpty == null) {
                break missingId;
            }
            id = R.id.tvHeaderCollectionNum;
            @Nullable
            TextView tvHeaderCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderCollectionNum == null) {
                break missingId;
            }
            id = R.id.tv_header_name;
            @Nullable
            TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderName == null) {
                break missingId;
            }
            id = R.id.tvMoundNum;
            @Nullable
            TextView tvMoundNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMoundNum == null) {
                break missingId;
            }
            id = R.id.tvNickName;
            @Nullable
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }
            id = R.id.tvPropsCollectionNum;
            @Nullable
            TextView tvPropsCollectionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsCollectionNum == null) {
                break missingId;
            }
            id = R.id.tvPropsDes;
            @Nullable
            TextView tvPropsDes = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsDes == null) {
                break missingId;
            }
            id = R.id.tvPropsEmpty;
            @Nullable
            TextView tvPropsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsEmpty == null) {
                break missingId;
            }
            id = R.id.tvPropsName;
            @Nullable
            TextView tvPropsName = ViewBindings.findChildViewById(rootView, id);
            if (tvPropsName == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            @Nullable
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // This ID resolves to a UserInfoExtraView, not a TextView. Changing the view type in
            // the layout without changing this field breaks binding with ClassCastException.
            id = R.id.tv_user_info_extra;
            @Nullable
            UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            @Nullable
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            id = R.id.userPicView;
            @Nullable
            UserPicView userPicView = ViewBindings.findChildViewById(rootView, id);
            if (userPicView == null) {
                break missingId;
            }
            id = R.id.viewBar;
            // This is bound as a plain View, so any widget type with this ID is accepted.
            @Nullable
            View viewBar = ViewBindings.findChildViewById(rootView, id);
            if (viewBar == null) {
                break missingId;
            }
            id = R.id.viewPager2;
            @Nullable
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }
            // Reaching this line means every lookup above returned non-null, which is what lets
            // all fields be declared @NonNull. The root itself is cast without a check. Binding a
            // view whose root is not a ConstraintLayout throws ClassCastException even when every
            // child is present.
            return new BackPackBinding((ConstraintLayout) rootView, appAnimView, clAuthentication,
                    clCard, clGlitzy, clHeader, clMount, clProps, colorNameView, editText,
                    ivAuthenticate, ivBack, ivCarPic, ivCardLabel, ivClear, ivColorLabel, ivGlitzyName,
                    ivHeaderLabel, ivMoundIcon, ivMoundLabel, ivProps, ivPropsLabel, ivSearch,
                    ivUserHeader, ivUserPic, llBottom, llNickName, llSearch, llTop, space, tabLayout,
                    tvCardCollectionNum, tvColorCollectionNum, tvDesc, tvGlitzyEmpty,
                    tvHeaderCollectionNum, tvHeaderName, tvMoundNum, tvNickName, tvPropsCollectionNum,
                    tvPropsDes, tvPropsEmpty, tvPropsName, tvTitle, tvUserInfoExtra, tvUserName,
                    userPicView, viewBar, viewPager2);
        }
        // getResourceName can throw Resources.NotFoundException if the ID is not in the resources
        // of this view. In that case that exception replaces the message built here.
        @NonNull
        String resourceName = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException carrying the resource name, e.g.
        // "package:id/tvTitle", rather than by returning null. bind never returns a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

}
