package app.usercard;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.userCenter.activity.MyMedalActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.LockerCollect;
import com.brarito.guigui.userCenter.bean.LockerGiftWall;
import com.brarito.guigui.userCenter.bean.LockerHonor;
import com.brarito.guigui.userCenter.bean.LockerMount;
import com.brarito.guigui.userCenter.bean.UserCardLockerBean;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.achievement.ui2.AchievementManager;
import app.dialog3.LockerGiftSendDialog;
import app.dialog3.MedalDialog;
import app.dialog3.UserCardCarPreviewDialog;
import app.manager2.LabelManager;
import app.manager2.MedalManager;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.NumberUtils;
import app.util.SpanUtils;
import app.binding.ViewMedalBinding;
import app.binding.ViewYonghuCardLockerBinding;
import app.binding.YonghuCardGiftItemBinding;

public class UserCardView2 {
    /**
     * Holds every sub-view the render methods write into; the constructor creates it, so all
     * render calls depend on construction having finished.
     */
    public ViewYonghuCardLockerBinding binding;
    /**
     * The context given to the constructor, used to inflate medal items and to open dialogs,
     * activities and the mall screen.
     */
    public Context context;
    /**
     * Collects every SVGA medal view created by renderMedals so callers can reach them later.
     * It is cleared whenever renderMedals rebuilds the medal rows.
     */
    public List<SVGAImageView> svgaViews = new ArrayList<>();
    /**
     * Set by loadUserCard and read at click time by the listeners and by the self checks; it stays
     * null until loadUserCard runs, and showGiftWallDialog and renderMedals test for null before
     * using it.
     */
    public UserInfo userInfo;
    public static final int STATE_NONE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_FULL = 2;

    /**
     * Builds the card by inflating the locker layout without a parent, so a caller must attach
     * getView() to its own hierarchy. It then sets fixed backgrounds on the mount card and the
     * three gift cards; renderMount later replaces the mount background once data arrives.
     */
    public UserCardView2(Context ctx) {
        binding=ViewYonghuCardLockerBinding.inflate(LayoutInflater.from(ctx));
        context=ctx;
        binding.cardMound.cardBackground.setBackgroundResource(R.mipmap.bg_yonghu_card_honor);
        binding.cardGiftTop.clBg.setBackgroundResource(R.mipmap.bg_yonghu_card_gift_top);
        binding.cardGiftMid.clBg.setBackgroundResource(R.mipmap.bg_yonghu_card_gift_mid);
        binding.cardGiftNormal.clBg.setBackgroundResource(R.mipmap.bg_yonghu_card_gift_normal);
        // The honor listener reads userInfo when clicked rather than when registered, so it picks
        // up the user stored later by loadUserCard; it opens the detail screen with apply type 4.
        binding.honor.getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
           public void onClick(View v)
            {
                NewUserDetailActivity.startWithApplyType(getContext(UserCardView2.this), getUserInfo(UserCardView2.this).getUserId(), 4,1);
           }

        })
        ;

        // The collection card opens the same detail screen for the same user, passing apply type 2
        // instead of 4.
        binding.collect.getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NewUserDetailActivity.startWithApplyType(getContext(UserCardView2.this), getUserInfo(UserCardView2.this).getUserId(), 2, 1);
            }
        })
    ;

    }

    /**
     * Static accessors let the anonymous listeners reach this instance's context and userInfo
     * through UserCardView2.this.
     */
    public static Context getContext(UserCardView2 view) {
        return view.context;
    }

    public static UserInfo getUserInfo(UserCardView2 view) {
        return view.userInfo;
    }

    /**
     * The open and bind helpers are thin static forwarders: each passes its argument straight to
     * the instance method of the same view.
     */
    public static void openGiftWall(UserCardView2 view, LockerGiftWall data) {
       view.showGiftWallDialog(data);
    }

    public static void openMedal(UserCardView2 view, MedalItem data) {
        view.showMedalDialog(data);
    }

    public static void bindCollectionSection(UserCardView2 view, UserCardLockerBean bean) {
        view.renderCollection(bean);
    }

    public static void bindMidGift(UserCardView2 view, UserCardLockerBean bean) {
        view.renderMidGift(bean);
    }

    public static void bindNormalGift(UserCardView2 view, UserCardLockerBean bean) {
        view.renderNormalGift(bean);
    }

    public static void bindTopGift(UserCardView2 view, UserCardLockerBean bean) {
        view.renderTopGift(bean);
    }

    public static void bindHonor(UserCardView2 view, UserCardLockerBean bean) {
        view.renderHonor(bean);
    }

    public static void bindMedals(UserCardView2 view, UserCardLockerBean bean) {
        view.renderMedals(bean);
    }

    public static void bindMount(UserCardView2 view, UserCardLockerBean bean) {
        view.renderMount(bean);
    }

    /**
     * Returns the inflated root, which the caller adds to its layout; the render methods keep
     * updating this same view tree.
     */
    public View getView() {
        return binding.getRoot();
    }

    /**
     * Stores the user first so the listeners and self checks see it, then requests the card data
     * for that user id and renders it when the request succeeds.
     */
    public void loadUserCard(UserInfo userInfo) {
        this.userInfo = userInfo;
       MedalManager.INSTANCE.fetchRoomCard(userInfo.getUserId(), new ApiSubscriber<UserCardLockerBean>() {
            @Override

            public void onFailure(ApiException e) {
            }

            @Override

            public void onSuccess(UserCardLockerBean result) {
                // Each bind reads its own part of result and writes only its own views, so their
                // order does not change what appears on screen.
                bindHonor(UserCardView2.this,result);
                bindCollectionSection(UserCardView2.this, result);
                bindMidGift(UserCardView2.this, result);
                bindTopGift(UserCardView2.this, result);
                bindNormalGift(UserCardView2.this, result);
                bindMount(UserCardView2.this, result);
                bindMedals(UserCardView2.this, result);
            }
        });
    }

    /**
     * The label is looked up by its formatted grade description. If no label matches, or it has no
     * icon, the image is INVISIBLE, which keeps its space in the layout.
     */
    public final void showGradeLabel(int goodsGrade) {
        // The grade is substituted into a string resource, and that exact text is the key passed
        // to getLabelByDesc, so the resource wording must match the stored label descriptions for
        // a label to be found.
        String grade = String.format(AppCommonUtils.getString2(R.string.text_grade_d), goodsGrade);
        LogUtils2.log("grade", grade);
        LabelItemBean labelItemBean = LabelManager.getInstance().getLabelByDesc(grade);
        if ((labelItemBean == null)) {
            binding.cardMound.imgGradeLabel.setVisibility(View.INVISIBLE);
        } else {

            String labelIcon = labelItemBean.labelIcon;
            if (TextUtils.isEmpty(labelIcon)) {
                binding.cardMound.imgGradeLabel.setVisibility(View.INVISIBLE);
            } else {
                binding.cardMound.imgGradeLabel.setVisibility(View.VISIBLE);
                ImageUtil.loadOriginal(binding.cardMound.imgGradeLabel, UrlManager.getImageUrl(labelIcon));
            }

        }

    }

    /**
     * Does nothing when userInfo is set and belongs to the signed-in user; in every other case,
     * including a null userInfo, it opens the gift-send dialog for the clicked slot.
     */
    public final void showGiftWallDialog(LockerGiftWall data) {

        if (userInfo != null && UserSession.getInstance().isSelf(userInfo.getUserId()))return;
        new LockerGiftSendDialog(context, data, userInfo)
                .show();


    }

    /**
     * Hides both medal views first, then shows exactly one: the SVGA view when the item is SVGA
     * and its file is present, otherwise the static icon; an SVGA medal whose file is null falls
     * back to the icon path.
     */
    public final void renderMedalIcon(MedalItem medalItem, ViewMedalBinding itemBinding) {
        File svgaFile = medalItem.getSvgaFile();
        itemBinding.svgaMedalShow.setVisibility(View.GONE);
        itemBinding.imgMedalShow.setVisibility(View.GONE);

        if (medalItem.isSvga() && (svgaFile != null)) {
            itemBinding.svgaMedalShow.setVisibility(View.VISIBLE);
            itemBinding.svgaMedalShow.setSourceFile(svgaFile);
        } else {
            itemBinding.imgMedalShow.setVisibility(View.VISIBLE);
            ImageUtil.loadObject(itemBinding.imgMedalShow, medalItem.getIconPath());
        }
    }

    /**
     * Uses the root view's context, which is the same context the layout was inflated with.
     */
    public final void showMedalDialog(MedalItem data) {
        new MedalDialog(getView().getContext(), data)
                .show();
    }


    /**
     * A null result or a null collectInfo both lead to the level-1 background, level text and
     * diamond, with a score of 0; otherwise the level picks all three resources through
     * UserCardResources.
     */
    public final void renderCollection(UserCardLockerBean result) {
        LockerCollect collect = null;
        if (result != null) {
            collect = result.collectInfo;
        }
        if (collect == null) {
            binding.collect.bgLayout.setBackgroundResource(R.mipmap.icon_collection_user_card_bg_1);
            binding.collect.levelText.setText(AppCommonUtils.getString2(R.string.text_collect_level_1_s));
            binding.collect.icon.setImageResource(R.mipmap.icon_collection_diamond_1);
            String score = String.valueOf(0);
            String value = String.format(AppCommonUtils.getString2(R.string.text_collection_score), score);
            // indexOf takes the first place the score digits appear in the formatted text; for
            // example, if the score is "120" and the text reads "Score 120", start is 6 and end is
            // 9, so only those three characters are coloured white.
            int start = value.indexOf(score);
            int end = start + score.length();
            SpannableString sc = SpanUtils.colorSpanRange(value, AppCommonUtils.getColorValue(R.color.c_ffffff), start, end);
            binding.collect.valueText.setText(sc);
            return;
        }

        int level = collect.getLevel();
        // The level from collectInfo drives the background, the level label and the diamond icon
        // together, so the three always describe the same level.
        int collectionCardBackground = UserCardResources.INSTANCE.getCollectionCardBackground(level);
        binding.collect.bgLayout.setBackgroundResource(collectionCardBackground);
        int collectionLevelText = UserCardResources.INSTANCE.getCollectionLevelText(level);
        binding.collect.levelText.setText(AppCommonUtils.getString2(collectionLevelText));
        int collectionDiamond = UserCardResources.INSTANCE.getCollectionDiamond(level);
        binding.collect.icon.setImageResource(collectionDiamond);
        String score = String.valueOf(collect.getLevelScore());
        String value = String.format(AppCommonUtils.getString2(R.string.text_collection_score), score);
        int start = value.indexOf(score);
        int end = start + score.length();
        SpannableString sc = SpanUtils.colorSpanRange(value, AppCommonUtils.getColorValue(R.color.c_ffffff), start, end);
        binding.collect.valueText.setText(sc);


    }

    /**
     * The parameter named binding hides the field, so everything here writes into the slot that
     * was passed in. A count below 1 shows the empty texts, the sendGoodsIoc image loaded through
     * sendGoodsId, and a sofa placeholder for the sender. Any other count shows the formatted
     * count, the last gift and the sender's avatar.
     */
    public final void renderGiftSlot(LockerGiftWall data, YonghuCardGiftItemBinding binding) {
        int count = data.receiveGiftCnt;
        if (count < 1) {
            binding.textReceiveState.setText(R.string.medal_gift_empty);
            binding.textLastState.setText(R.string.medal_char_empty);
            String lastImage = UrlManager.buildImageUrl(data.sendGoodsIoc, 200);
            ImageUtil.loadFromSource(binding.imgGiftLastIcon, data.sendGoodsId, lastImage);
            binding.imgGiftLastSenderHead.setImageResource(R.drawable.ic_sofa_small);
        } else {
            // The formatted count is both the format argument and the text searched for, so the
            // coloured range covers the count exactly as it is displayed.
            String countStr = NumberUtils.formatCount(count);
            String value = String.format(AppCommonUtils.getString2(R.string.medal_gift_receive_num), countStr);
            int start = value.indexOf(countStr);
            int end = start + countStr.length();
            SpannableString sc = SpanUtils.colorSpanRange(value, AppCommonUtils.getColorValue(R.color.c_73EEB2), start, end);
            binding.textReceiveState.setText(sc);
            String lastImage = UrlManager.buildImageUrl(data.lastGoodsIoc, 200);
            String headImage = UrlManager.buildImageUrl(data.sendUserIoc, 200);
            ImageUtil.loadObject(binding.imgGiftLastIcon, lastImage);
            ImageUtil.loadObject(binding.imgGiftLastSenderHead, headImage);
            binding.textLastState.setText(R.string.medal_char_last);

        }

    }

    /**
     * The label, colours and border are applied before the null check, so the mid slot keeps its
     * styling even when no data came back.
     */
    public final void renderMidGift(UserCardLockerBean result) {
        binding.cardGiftMid.textLevelName.setText(R.string.medal_gift_mid);
        binding.cardGiftMid.llLastState.setBackgroundResource(R.drawable.bg_last_yonghu_gift_mid);
        binding.cardGiftMid.textLastState.setTextColor(AppCommonUtils.getColorValue(R.color.c_d8b5ff));
        binding.cardGiftMid.imgGiftLastSenderHead.setBorderColor(AppCommonUtils.getColorValue(R.color.c_a087ba));
        if ((result == null) || (result.giftWallList == null)) {
            return;
        }

        // Slots map by list position: index 0 goes to top, 1 to mid and 2 to normal. A list of two
        // entries fills top and mid and leaves normal with only its styling.
        if (result.giftWallList.size() > 1) {
            LockerGiftWall data = result.giftWallList.get(1);
            this.renderGiftSlot(data, binding.cardGiftMid);
            // The click listener is set only when this slot has data, and it opens the gift wall
            // for that entry through showGiftWallDialog.
            binding.cardGiftMid.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    openGiftWall(UserCardView2.this, data);
                }
            });
        }


    }

    /**
     * Same flow as renderMidGift, with the normal styling and list index 2, so this slot needs at
     * least three entries.
     */
    public final void renderNormalGift(UserCardLockerBean result) {
        binding.cardGiftNormal.textLevelName.setText(R.string.medal_gift_normal);
        binding.cardGiftNormal.llLastState.setBackgroundResource(R.drawable.bg_last_yonghu_gift_normal);
        binding.cardGiftNormal.textLastState.setTextColor(AppCommonUtils.getColorValue(R.color.c_ceedff));
        binding.cardGiftNormal.imgGiftLastSenderHead.setBorderColor(AppCommonUtils.getColorValue(R.color.c_4892bc));
        if ((result == null) || (result.giftWallList == null)) {
            return;
        }
        if (result.giftWallList.size() > 2) {
            LockerGiftWall data = result.giftWallList.get(2);
            this.renderGiftSlot(data, binding.cardGiftNormal);
            binding.cardGiftNormal.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    openGiftWall(UserCardView2.this, data);
                }
            });
        }
    }

    /**
     * Same flow again with the top styling and index 0, so any non-empty list fills this slot.
     */
    public final void renderTopGift(UserCardLockerBean result) {
        binding.cardGiftTop.textLevelName.setText(R.string.medal_gift_top);
        binding.cardGiftTop.llLastState.setBackgroundResource(R.drawable.bg_last_yonghu_gift_top);
        binding.cardGiftTop.textLastState.setTextColor(AppCommonUtils.getColorValue(R.color.c_965c40));
        binding.cardGiftTop.imgGiftLastSenderHead.setBorderColor(AppCommonUtils.getColorValue(R.color.c_CF9274));
        if ((result == null) || (result.giftWallList == null)) {
            return;
        }
        if (result.giftWallList.size() > 0) {
            LockerGiftWall data = result.giftWallList.get(0);
            this.renderGiftSlot(data, binding.cardGiftTop);
            binding.cardGiftTop.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    openGiftWall(UserCardView2.this, data);
                }
            });
        }


    }

    /**
     * A null or empty achievement list shows level 0 and the empty honor text. The icon and
     * background are left as they were.
     */
    public final void renderHonor(UserCardLockerBean result) {
        if ((result == null) || ((result.achievementList == null) || (result.achievementList.isEmpty()))) {
            String levelText = String.format(AppCommonUtils.getString2(R.string.yonghu_card_honor_level),0);
            binding.honor.levelText.setText(levelText);
            binding.honor.valueText.setText(R.string.honor_empty);
            return;
        }
        int size = result.achievementList.size();
        // Only the last achievement in the list is shown; its current level id is looked up in
        // AchievementManager.
        LockerHonor honor = result.achievementList.get(size - 1);
        AchievementLevelInfoBeanList levelInfoByLevelId = AchievementManager.INSTANCE.findLevelInfoByLevelId(honor.getCurlevelId());
        // When no level info is found, the icon, level text and background keep their previous
        // values, but the finished count below is still updated.
        if (levelInfoByLevelId != null) {
            String url = UrlManager.buildImageUrl(levelInfoByLevelId.getIcon(), 200);

            ImageUtil.loadObject(binding.honor.icon, url);
            String levelText = String.format(AppCommonUtils.getString2(R.string.yonghu_card_honor_level), levelInfoByLevelId.getLevel());
            binding.honor.levelText.setText(levelText);
            int honorLevelImage = UserCardResources.INSTANCE.getHonorLevelImage(levelInfoByLevelId.getLevel());
            binding.honor.bgLayout.setBackgroundResource(honorLevelImage);
        }
        // A positive finished count is shown with the digits coloured white; zero or less shows
        // the empty honor text.
        if (honor.getFinishSubAchiCount() > 0) {
            String count = String.valueOf(honor.getFinishSubAchiCount());
            String value = String.format(AppCommonUtils.getString2(R.string.yonghu_card_honor_done), count);
            int start = value.indexOf(count);
            int end = start + count.length();
            SpannableString sc = SpanUtils.colorSpanRange(value, AppCommonUtils.getColorValue(R.color.c_ffffff), start, end);
            binding.honor.valueText.setText(sc);
        } else {
            binding.honor.valueText.setText(R.string.honor_empty);
        }

    }

    public final void renderMedals(UserCardLockerBean result) {
        // On the user's own card the two rows open the medal screen on tab 1 and the single medals
        // get no listener. On another user's card the rows' listeners are cleared and each medal
        // opens MedalDialog instead.
        boolean self = (userInfo!=null)&&(userInfo.getUserId() == UserSession.getInstance().getUser().userId);
        if (self) {
            binding.medalRow2.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    MyMedalActivity.startWithTab(v.getContext(), 1);
                }
            });
            binding.medalRow1.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    MyMedalActivity.startWithTab(v.getContext(), 1);
                }
            });
        } else {
            binding.medalRow1.setOnClickListener(null);
            binding.medalRow2.setOnClickListener(null);
        }

        // Each medal's width is the screen width minus three 4dp gaps and two 12dp side paddings,
        // divided by four. For example, at 1080px and density 3: 1080 - 36 - 72 = 972, and 972 / 4
        // = 243px; integer division drops any remainder.
        int unitWidth = DensityUtils.getScreenWidth();
        unitWidth = unitWidth - (DensityUtils.dp2px(4.0F) * 3);
        unitWidth = unitWidth - (DensityUtils.dp2px(12.0F) * 2);
        unitWidth = unitWidth / 4;
        // Both rows and svgaViews are cleared before the empty check, so a result with no medals
        // leaves both rows blank instead of showing stale medals.
        binding.medalRow1.removeAllViews();
        binding.medalRow2.removeAllViews();
        svgaViews.clear();
        List<MedalItem> medalItems = (result == null) ? null : result.medalList;
        if ((medalItems == null) || (medalItems.isEmpty())) {
            return;
        }

        // At most eight medals: four in the first row, the rest in the second
        ViewGroup container = binding.medalRow1;
        int i =0;
        while (i < medalItems.size()){
            // From index 4 onward the container switches to the second row and stays there for the
            // rest of the loop.
            boolean isLast = (i >3);
            if (isLast) {
                container=binding.medalRow2;
            }
            MedalItem item = medalItems.get(i);
            // The column within the row decides the margin: the first medal in each row has no
            // left margin, so four widths plus three 4dp gaps fill the row.
            int line = i % 4;
            int margin = (line == 0) ? 0 : DensityUtils.dp2px(4.0F);
            // A height of -2 is LayoutParams.WRAP_CONTENT, so each medal is as tall as its
            // content.
            LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(unitWidth, -2);
            layout.leftMargin = margin;
            ViewMedalBinding itemBinding=ViewMedalBinding.inflate(LayoutInflater.from(context));
            container.addView(itemBinding.getRoot(), layout);

            this.renderMedalIcon(item, itemBinding);
            // The SVGA view of every inflated medal is collected, even when renderMedalIcon hid it
            // and showed the static icon instead.
            svgaViews.add(itemBinding.svgaMedalShow);
            if (!self){
                    itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override

                        public void onClick(View v) {
                            openMedal(UserCardView2.this, item);
                        }
                    });
            }
            // The loop stops right after adding index 7, so any items past the eighth are never
            // inflated.
            if(i>6)break;
        i=i+1;
        }
    }

    public final void renderMount(UserCardLockerBean result) {
       // Without car data the mount card falls back to the default background, the add icon and
       // the no-effects text, and hides the grade label, grade and name. On the user's own card a
       // click opens the mall on tab 2; on anyone else's card the listener is cleared.
       if ((result == null) || (result.carInfo==null)) {
                binding.cardMound.cardBackground.setBackgroundResource(R.mipmap.bg_user_card_mound_1);
                binding.cardMound.imgIcon.setImageResource(R.mipmap.icon_user_card_mound_add);
                binding.cardMound.textDesc.setText(AppCommonUtils.getString2(R.string.text_no_entry_effects));
                binding.cardMound.imgGradeLabel.setVisibility(View.INVISIBLE);
                binding.cardMound.textGrade.setVisibility(View.INVISIBLE);
                binding.cardMound.textName.setVisibility(View.INVISIBLE);
                if(userInfo.getUserId() == UserSession.getInstance().getUser().userId){
                    binding.cardMound.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override

                        public void onClick(View view) {
                            MallActivity.start(getContext(UserCardView2.this), 2);
                        }
                    });
                }else {
                    binding.cardMound.getRoot().setOnClickListener(null);
                }
                return;

        }

        LockerMount car = result.carInfo;


        // The car's goods grade selects the background, the grade badge shape, the grade text
        // colour and, through showGradeLabel, the label image.
        UserCardResources instance = UserCardResources.INSTANCE;
        int moundImage = instance.getMoundImage(car.getGoodsGrade());
        binding.cardMound.cardBackground.setBackgroundResource(moundImage);

        // Name and grade are made VISIBLE again because the no-mount branch may have hidden
        // them on an earlier bind.
        binding.cardMound.textName.setVisibility(View.VISIBLE);
        binding.cardMound.textName.setText(car.getGoodsName());
        String imageUrl = UrlManager.buildImageUrl(car.getGoodsIoc(), 200);
        ImageUtil.loadObject(binding.cardMound.imgIcon, imageUrl);

        // The owned count is formatted once and used both in the text and to find its green span,
        // in the same way as the gift-slot count.
        String countString = NumberUtils.formatCount(car.getGoodsCount());
        String value = String.format(AppCommonUtils.getString2(R.string.text_owned_entry_effects), countString);
        int start = value.indexOf(countString);
        int end = start + countString.length();
        SpannableString sc = SpanUtils.colorSpanRange(value, AppCommonUtils.getColorValue(R.color.c_73EEB2), start, end);
        binding.cardMound.textDesc.setText(sc);
        binding.cardMound.textGrade.setVisibility(View.VISIBLE);
        int moundShape = instance.getMoundShape(car.getGoodsGrade());
        binding.cardMound.textGrade.setBackgroundResource(moundShape);
        int moundColor = instance.getMoundColor(car.getGoodsGrade());
        binding.cardMound.textGrade.setTextColor(AppCommonUtils.getColorValue(moundColor));
        this.showGradeLabel(car.getGoodsGrade());
        // The listener captures this car, so a click previews the mount from the latest render
        // together with the userInfo current at click time.
        binding.cardMound.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {
                UserCardCarPreviewDialog.Companion.show(getContext(UserCardView2.this), car, getUserInfo(UserCardView2.this));
            }
        });


    }
}
