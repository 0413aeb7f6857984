/*
 * Shows a user's game certifications as a paging banner of cards, each with game art, nickname,
 * tier, zone, location and a row of partner slots. setData records whether the cards are the
 * viewer's own and builds a GameCardAdapter, which turns the certification's numeric ids into
 * display text through the game card config list it loads from StaticResourceManager. On one's own
 * cards an extra placeholder page opens GameCardActivity, tapping a card opens
 * GameCardEditActivity, and tapping a partner slot leads to a menu, an unlock dialog or a user
 * picker. Those dialogs report actions through CardCallBack and store the banner page in
 * mCurrentItem, and setAdapterData returns to that page the next time data is set.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.main.bean.UserGameCertificationsBean;
import com.brarito.guigui.main.bean.UserGamePartnerPositionsBean;
import com.brarito.guigui.userCenter.activity.GameCardActivity;
import com.brarito.guigui.userCenter.activity.GameCardEditActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GameCardBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.Toaster;
import com.youth.banner.adapter.BannerAdapter;

import app.binding.GameCardViewBinding;
import app.dialog4.GamePositionDialog;
import app.dialog4.SelectLugDialog;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ImageUtil;
import app.util.SafeNumbers;
import dialog.ListDialog;
import resource.StaticResourceManager;
import resource.WalletManager;
import event.PageJumpEvent;
import kotlin.text.StringsKt;
import adapter.BaseQuickAdapter2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** 游戏名片 */
public final class GameCardView extends RelativeLayout {
	public Context mContext;
	/**
	 * Inflated once in initView. The banner inside it holds every card page.
	 */
	public GameCardViewBinding binding;
	/**
	 * Replaced by a new adapter on each setData, so a card that was bound earlier keeps its
	 * reference to the adapter that bound it.
	 */
	public GameCardAdapter adapter;
	/** 是否自己的名片 */
	public Boolean self;
	public int userId;

	/**
	 * Banner page to show after the next setData. The clear, unlock and select paths set it to the
	 * page of the slot they acted on, and setAdapterData applies it without animation.
	 */
	public int mCurrentItem;

	/**
	 * May be null. Each dialog action checks it first, so with no callback the dialogs still open
	 * but nothing is reported.
	 */
	public CardCallBack cardCallBack;

	/**
	 * Each of the three constructors stores the context before calling initView, because
	 * setAdapterData needs mContext to build the adapter.
	 */
	public GameCardView(@NonNull Context context) {
		super(context);
		mContext = context;
		initView(context);
	}

	public GameCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView(context);
	}

	public GameCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		initView(context);
	}

	public void initView(Context context) {
		// The binding is inflated without a parent and then added here with MATCH_PARENT, so the
		// card layout fills this RelativeLayout.
		binding = GameCardViewBinding.inflate(LayoutInflater.from(context));
		addView(binding.getRoot(), LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		initData();
	}

	public void initData() {

	}

	/**
	 * Entry point for showing cards. Call it again to rebuild the adapter with fresh data. self
	 * must be set before setAdapterData runs, because that call decides whether to add the
	 * placeholder page.
	 */
	public void setData(@NonNull GameDataBean bean, boolean self, int userId) {
		this.self = self;
		this.userId = userId;
		setAdapterData(bean.getUserGameCertifications());
	}

	/**
	 * Builds a new adapter on every call and restores the saved page. A null list still gives an
	 * adapter and leaves the banner visible. Only a non-null empty list hides the banner.
	 */
	private void setAdapterData(ArrayList<UserGameCertificationsBean> list) {
		// Adds an empty bean to the caller's own list. It becomes the last banner page, and
		// onBindView shows the "add card" layout for it.
		if (Boolean.TRUE.equals(self) && list != null) {
			list.add(new UserGameCertificationsBean());
		}

		// The adapter is built over this same list, including the placeholder added above.
		this.adapter = mContext != null ? new GameCardAdapter(list, mContext) : null;

		if (binding != null && binding.bannerView != null) {
			// Gallery settings let the pages beside the current one show at the edges, with no
			// scaling.
			binding.bannerView.setAdapter(adapter)
					.setBannerGalleryEffect(8, 8, 8, 0.0F);
		}

		// This test runs after the placeholder is added, so one's own cards are never hidden here
		// when the list is non-null. Another user's empty list hides the banner.
		if (list != null && list.isEmpty()) {
			if (binding != null && binding.bannerView != null) {
				binding.bannerView.setVisibility(GONE);
			}
		} else {
			if (binding != null && binding.bannerView != null) {
				binding.bannerView.setVisibility(VISIBLE);
			}
		}

		if (binding != null && binding.bannerView != null) {
			// Without this the rebuilt banner would start at the first page. With it, the page
			// stored by the last dialog action is shown again.
			binding.bannerView.setCurrentItem(mCurrentItem, false);
		}
	}

	public void setCardCallBack(CardCallBack callBack) {
		this.cardCallBack = callBack;
	}

	public Boolean getSelf() {
		return self;
	}

	/**
	 * Binds one banner page per certification. Static config (art, icons, names for zone, tier and
	 * location ids) comes from data, which is matched by gameId on each lookup.
	 */
	public final class GameCardAdapter extends BannerAdapter<UserGameCertificationsBean, GameCardAdapter.ViewHolder> {
		public final Context mContext;
		/**
		 * Game card config from StaticResourceManager. When it is null, names cannot be resolved
		 * and getGameInfoValue falls back to the raw id.
		 */
		public List<? extends GameCardItemBean> data;

		public GameCardAdapter(ArrayList<UserGameCertificationsBean> certifications, Context context) {
			super(certifications);
			mContext = context;
			// Loaded once, when the adapter is built. A later config change reaches this adapter
			// only through setGameCards.
			data = StaticResourceManager.getInstance().queryGameCards();
		}

		public List<GameCardItemBean> getGameCards() {
			// Unchecked cast from the wildcard list. It is read-only in practice, because callers
			// cannot add a subtype-safe element through the cast.
			return (List<GameCardItemBean>) data;
		}

		public Context getMContext() {
			return mContext;
		}

		public void setGameCards(List<? extends GameCardItemBean> gameCards) {
			this.data = gameCards;
		}

		@Override
		public void onBindView(@Nullable ViewHolder holder, @NonNull UserGameCertificationsBean bean, int position, int size) {
			// A null gameId counts as a real card and shows the content layout. Only -1 (the
			// appended placeholder's) shows the empty "add card" layout.
			if (bean.getGameId() == null || bean.getGameId() != -1) {
				if (holder != null && holder.getClContent() != null) {
					holder.getClContent().setVisibility(View.VISIBLE);
				}

				if (holder != null && holder.getLlEmpty() != null) {
					holder.getLlEmpty().setVisibility(View.GONE);
				}

				// 设置游戏名称
				if (holder != null && holder.getTvGameName() != null) {
					holder.getTvGameName().setText(bean.getGameNickName());
				}
				// 设置游戏名称长按复制
				AppCommonUtils.bindLongPressCopy(holder != null ? holder.getTvGameName() : null, AppCommonUtils.getString2(R.string.text_game_card_name_replication_succeeded));

				// The same gameId lookup is done again in the edit click handler and in
				// getGameInfoValue. A certification whose game has no config entry keeps whatever
				// images the recycled views already held.
				if (data != null) {
					GameCardItemBean bItem = null;
					for (GameCardItemBean gameCardItemBean : data) {
						if (bean.getGameId() != null && gameCardItemBean.getGameId() == bean.getGameId()) {
							bItem = gameCardItemBean;
							break;
						}
					}

					// 设置背景图
					if (bItem != null) {
						ImageUtil.loadOriginal(holder != null ? holder.getIvGameBg() : null,
								UrlManager.getImageUrl(bItem.getGameTopImg()));
						// 设置图标
						ImageUtil.loadOriginal(holder != null ? holder.getIcGamePic() : null,
								UrlManager.getImageUrl(bItem.getGameEntranceIcon()));
					}
				}

				// 设置段位标签
				if (holder != null && holder.getTvTier() != null) {
					// Type 2 resolves the level id to a tier name, and type 1 below resolves the
					// zone id. Either prints the raw id when the game has no config entry.
					holder.getTvTier().setText(getGameInfoValue(bean.getGameId(), 2, bean.getGameLevelId()));
				}

				// 设置服务器/赛区
				if (holder != null && holder.getTvServerRegion() != null) {
					holder.getTvServerRegion().setText(getGameInfoValue(bean.getGameId(), 1, bean.getGameZoneId()));
				}
				// 分割线
				if (bean.getGameLocationId() != null && bean.getGameLocationId().length() == 0) {
					if (holder != null && holder.getTvLocation() != null) {
						holder.getTvLocation().setText("");
					}

					if (holder != null && holder.getLine() != null) {
						holder.getLine().setVisibility(GONE);
					}
				} else {
					if (holder != null && holder.getLine() != null) {
						holder.getLine().setVisibility(VISIBLE);
					}
					// 设置所在地区
					if (holder != null && holder.getTvLocation() != null) {
						holder.getTvLocation().setText(String.format(mContext.getString(R.string.game_card_location_show), formatGameInfos(bean.getGameId(), 3, bean.getGameLocationId())));
					}
				}

				// 点击编辑
				if (Boolean.TRUE.equals(getSelf())) {
					if (holder != null && holder.getClContent() != null) {
						holder.getClContent().setOnClickListener(view -> {
							if (data != null) {
								GameCardItemBean bItem = null;
								for (GameCardItemBean gBean : data) {
									if (bean.getGameId() != null && gBean.getGameId() == bean.getGameId()) {
										bItem = gBean;
										break;
									}
								}
								if (bItem != null) {
									Bundle bundle = new Bundle();
									bundle.putParcelable("data", new GameCardBean(2, bean, bItem));
									AppNavigator.startActivityWithBundle(view.getContext(), GameCardEditActivity.class, bundle);
									org.greenrobot.eventbus.EventBus.getDefault().post(new PageJumpEvent());
								}

							}
						});
					}
				}

				// A new slot adapter is made on every bind. position is the banner page index;
				// slot clicks later pass it on so the dialogs can store it in mCurrentItem.
				LugLocationAdapter lugLocationAdapter = new LugLocationAdapter(bean.getGameId(), position);

				if (holder != null && holder.getRecycleLugLocation() != null) {
					holder.getRecycleLugLocation().setLayoutManager(new LinearLayoutManager(
							holder.getRecycleLugLocation() != null ? holder.getRecycleLugLocation().getContext() : null,
							LinearLayoutManager.HORIZONTAL, false));
				}
				if (holder != null && holder.getRecycleLugLocation() != null) {
					holder.getRecycleLugLocation().setAdapter(lugLocationAdapter);
				}

				ArrayList<UserGamePartnerPositionsBean> list = bean.getUserGamePartnerPositions();
				if (list != null) {
					// Partner positions are added to the list of the adapter that is already
					// attached, and a null list leaves the slot row empty.
					lugLocationAdapter.getData().addAll(list);
				}

			} else {
				// Placeholder page: only the "add card" area is shown, and tapping it opens
				// GameCardActivity.
				if (holder != null && holder.getClContent() != null) {
					holder.getClContent().setVisibility(View.GONE);
				}

				if (holder != null && holder.getLlEmpty() != null) {
					holder.getLlEmpty().setVisibility(View.VISIBLE);
				}

				if (holder != null && holder.getLlEmpty() != null) {
					holder.getLlEmpty().setOnClickListener(view -> {
						AppNavigator.startActivitySafely(view.getContext(), GameCardActivity.class);
						org.greenrobot.eventbus.EventBus.getDefault().post(new PageJumpEvent());
					});
				}
			}

		}

		@NonNull
		@Override
		public ViewHolder onCreateHolder(@NonNull ViewGroup parent, int viewType) {
			// Inflated without a parent, so the page has no layout params of its own. The ones set
			// below make it fill the banner.
			View inflate = View.inflate(parent.getContext(), R.layout.item_game_card_view, null);
			inflate.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			return new ViewHolder(inflate);
		}

		/**
		 * Holds the card page views found by id. An id that is missing from the layout leaves its
		 * field null, and onBindView checks each one before use.
		 */
		public final class ViewHolder extends RecyclerView.ViewHolder {
			public ConstraintLayout clContent;
			public LinearLayout llEmpty;
			public ImageView ivGameBg;
			public ImageView icGamePic;
			public TextView tvGameName;
			public TextView tvServerRegion;
			public TextView tvTier;
			public View line;
			public TextView tvLocation;
			public RecyclerView recycleLugLocation;

			public ViewHolder(@NonNull View itemView) {
				super(itemView);
				this.clContent = itemView.findViewById(R.id.clContent);
				this.llEmpty = itemView.findViewById(R.id.llEmpty);
				this.ivGameBg = itemView.findViewById(R.id.ivGameBg);
				this.icGamePic = itemView.findViewById(R.id.icGamePic);
				this.tvGameName = itemView.findViewById(R.id.tvGameName);
				this.tvServerRegion = itemView.findViewById(R.id.tvServerRegion);
				this.tvTier = itemView.findViewById(R.id.tvTier);
				this.line = itemView.findViewById(R.id.line);
				this.tvLocation = itemView.findViewById(R.id.tvLocation);
				this.recycleLugLocation = itemView.findViewById(R.id.recycleLugLocation);
			}


			public ConstraintLayout getClContent() {
				return clContent;
			}

			public LinearLayout getLlEmpty() {
				return llEmpty;
			}

			public ImageView getIvGameBg() {
				return ivGameBg;
			}

			public ImageView getIcGamePic() {
				return icGamePic;
			}

			public TextView getTvGameName() {
				return tvGameName;
			}

			public TextView getTvServerRegion() {
				return tvServerRegion;
			}

			public TextView getTvTier() {
				return tvTier;
			}

			public View getLine() {
				return line;
			}

			public TextView getTvLocation() {
				return tvLocation;
			}

			public RecyclerView getRecycleLugLocation() {
				return recycleLugLocation;
			}

			public void setClContent(ConstraintLayout clContent) {
				this.clContent = clContent;
			}

			public void setLlEmpty(LinearLayout llEmpty) {
				this.llEmpty = llEmpty;
			}

			public void setIvGameBg(ImageView ivGameBg) {
				this.ivGameBg = ivGameBg;
			}

			public void setIcGamePic(ImageView icGamePic) {
				this.icGamePic = icGamePic;
			}

			public void setTvGameName(TextView tvGameName) {
				this.tvGameName = tvGameName;
			}

			public void setTvServerRegion(TextView tvServerRegion) {
				this.tvServerRegion = tvServerRegion;
			}

			public void setTvTier(TextView tvTier) {
				this.tvTier = tvTier;
			}

			public void setLine(View line) {
				this.line = line;
			}

			public void setTvLocation(TextView tvLocation) {
				this.tvLocation = tvLocation;
			}

			public void setRecycleLugLocation(RecyclerView recycleLugLocation) {
				this.recycleLugLocation = recycleLugLocation;
			}
		}

		/**
		 * Turns a comma-separated id string into space-separated names for the given type. For
		 * example, "3,7" with config names A and B gives "A B ", with a trailing space. Null or
		 * empty ids give "".
		 */
		public String formatGameInfos(Integer gameId, int type, String ids) {
			StringBuilder builder = new StringBuilder();

			if (!TextUtils.isEmpty(ids)) {
				List<String> strings = StringsKt.split(ids, new String[]{","}, false, 0);

				for (String id : strings) {
					// Each piece is parsed with SafeNumbers before the lookup. An id that is not
					// in the config list adds "" plus a space, while an unknown game adds the
					// parsed number itself.
					String gameInfoValue = getGameInfoValue(gameId, type, SafeNumbers.INSTANCE.toInt(id));
					builder.append(gameInfoValue).append(" ");
				}
			}

			return builder.toString();
		}

		// type: 1 赛区, 2 段位, 3 地区
		public String getGameInfoValue(Integer gameId, int type, Integer configId) {
			if (data != null) {
				GameCardItemBean bItem = null;
				for (GameCardItemBean gBean : data) {
					if (gameId != null && gBean.getGameId() == gameId) {
						bItem = gBean;
						break;
					}
				}

				if (bItem != null) {
					switch (type) {
						case 1:
							List<GameCardItemBean.GameCardTypeInfo> zoneInfos = bItem.getGameZoneInfos();
							if (zoneInfos != null) {
								GameCardItemBean.GameCardTypeInfo zoneInfo = null;
								for (GameCardItemBean.GameCardTypeInfo info : zoneInfos) {
									if (configId != null && info.getId() == configId) {
										zoneInfo = info;
										break;
									}
								}
								if (zoneInfo != null) {
									return zoneInfo.getValue() != null ? zoneInfo.getValue() : "";
								}
							}
							return "";
						case 2:
							List<GameCardItemBean.GameCardTypeInfo> levelInfos = bItem.getGameLevelInfos();
							if (levelInfos != null) {
								GameCardItemBean.GameCardTypeInfo levelItem = null;
								for (GameCardItemBean.GameCardTypeInfo levelInfo : levelInfos) {
									if (configId != null && levelInfo.getId() == configId) {
										levelItem = levelInfo;
										break;
									}
								}
								if (levelItem != null) {
									return levelItem.getValue() != null ? levelItem.getValue() : "";
								}
							}
							return "";
						case 3:
							List<GameCardItemBean.GameCardTypeInfo> locationInfos = bItem.getGameLocationInfos();
							if (locationInfos != null) {
								GameCardItemBean.GameCardTypeInfo locationItem = null;
								for (GameCardItemBean.GameCardTypeInfo locationInfo : locationInfos) {
									if (configId != null && locationInfo.getId() == configId) {
										locationItem = locationInfo;
										break;
									}
								}
								if (locationItem != null) {
									return locationItem.getValue() != null ? locationItem.getValue() : "";
								}
							}
							return "";
					}
				}
			}


			return String.valueOf(configId);
		}

		/**
		 * Binds one game's partner slots as avatar icons. gameId and the banner position are fixed
		 * per card bind, and data is filled after construction.
		 */
		public final class LugLocationAdapter extends BaseQuickAdapter2<UserGamePartnerPositionsBean, BaseViewHolder> {
			public final Integer gameId;
			public int position;

			public LugLocationAdapter(Integer gameId, int position) {
				super(R.layout.item_lug_location_layout, null);
				this.gameId = gameId;
				this.position = position;
			}

			/**
			 * Own cards: a filled slot opens the manage menu, a status-1 empty slot opens the user
			 * picker, and any other empty slot, including one with null status, opens the unlock
			 * dialog. Another user's cards: only filled slots respond, by opening that user's
			 * profile.
			 */
			private void onItemClick(View view, UserGamePartnerPositionsBean bean, int pPosition) {
				if (Boolean.TRUE.equals(getSelf())) {
					if (bean.getCacheUserSimpleInfo() != null) {
						showPositionMenu(gameId != null ? gameId : -1, bean, getData(), pPosition);
					} else {
						if (bean.getStatus() == null || bean.getStatus() != 1) {
							showPartnerInfo(bean, pPosition);
						} else {
							// Passes -1 as the current occupant, because an empty slot has none.
							showUserSelect(-1, gameId, bean, getData(), pPosition);
						}
					}
				} else {
					if (bean.getCacheUserSimpleInfo() != null) {
						NewUserDetailActivity.start(getContext(), bean.getCacheUserSimpleInfo() != null ? bean.getCacheUserSimpleInfo().getUserId() : -1, 0);
						org.greenrobot.eventbus.EventBus.getDefault().post(new PageJumpEvent());
					}
				}
			}

			@Override
			public void convert(@NonNull BaseViewHolder holder, @NonNull UserGamePartnerPositionsBean item) {
				OvalImageView ivPic = holder.getView(R.id.ivPic);
				if (item.getCacheUserSimpleInfo() == null) {
					if (item.getStatus() != null) {
						if (item.getStatus() == 1) {
							ivPic.setBackgroundResource(R.mipmap.ic_lug_location_add);
						} else if (item.getStatus() == 2) {
							ivPic.setBackgroundResource(R.mipmap.ic_lug_location_lock);
						} else {
							ivPic.setBackgroundResource(R.mipmap.ic_lug_location_lock);
						}
					} else {
						ivPic.setBackgroundResource(R.mipmap.ic_lug_location_lock);
					}
				} else {
					if (item.getCacheUserSimpleInfo() != null) {
						ImageUtil.loadUrl(ivPic,
								UrlManager.getImageUrl(item.getCacheUserSimpleInfo().getHeadPic()),
								R.mipmap.ic_default_main_oval);
					}

				}

				// Passes the adapter's banner position, not the slot index, so dialog actions
				// remember which card page to return to.
				ivPic.setOnClickListener(v -> onItemClick(v, item, position));
			}

			public int getPosition() {
				return position;
			}

			public Integer getGameId() {
				return gameId;
			}

			public void setPosition(int position) {
				this.position = position;
			}
		}
	}

	/**
	 * Checks self again, so a call from another user's card only opens the occupant's profile. The
	 * menu ids 111, 222 and 333 select the handling in onItemSelected.
	 */
	public void showPositionMenu(int gameId, UserGamePartnerPositionsBean bean, List<UserGamePartnerPositionsBean> list, int position) {
		if (!Boolean.TRUE.equals(getSelf())) {
			NewUserDetailActivity.start(getContext(), bean.getCacheUserSimpleInfo() != null ? bean.getCacheUserSimpleInfo().getUserId() : -1, 0);
			org.greenrobot.eventbus.EventBus.getDefault().post(new PageJumpEvent());
			return;
		}

		List<ListDialog.Item> itemList = new ArrayList<>();
		itemList.add(new ListDialog.Item(getContext().getString(R.string.text_game_card_dialog_item_1), 111, R.color.c_ffffff));
		itemList.add(new ListDialog.Item(getContext().getString(R.string.text_game_card_dialog_item_2), 222, R.color.c_ffffff));
		itemList.add(new ListDialog.Item(getContext().getString(R.string.text_game_card_dialog_item_3), 333, R.color.c_ffffff));

		new ListDialog(getContext(), AppCommonUtils.getString2(R.string.cancel), itemList, new ListDialog.ItemListener() {
			@Override
			public void onItemSelected(@NonNull ListDialog.Item item, int index) {
				// 222 更换用户, 333 清除用户, 其余查看用户资料
				int itemId = (int) item.id;
				if (itemId == 222) {
					showUserSelect(bean.getCacheUserSimpleInfo() != null ? bean.getCacheUserSimpleInfo().getUserId() : -1, gameId, bean, list, position);
				} else if (itemId == 333) {
					if (cardCallBack != null) {
						// Clearing is reported as user id "0". A null position id is sent as 1,
						// the same default used by unlock and select.
						cardCallBack.onClearUser(gameId, "0", bean.getPositionId() != null ? bean.getPositionId() : 1);
					}
					// Only the clear path stores the page here. Changing the user stores it later,
					// in showUserSelect's callback, and viewing a profile does not store it.
					mCurrentItem = position;
				} else {
					NewUserDetailActivity.start(getContext(), bean.getCacheUserSimpleInfo() != null ? bean.getCacheUserSimpleInfo().getUserId() : -1, 0);
					org.greenrobot.eventbus.EventBus.getDefault().post(new PageJumpEvent());
				}
			}

			@Override
			public void onCancel() {

			}
		}).show();

	}

	/**
	 * Shows the slot's unlock offer. Confirming checks the wallet balance against the slot's
	 * unlock price before reporting, so an unlock is reported only when the balance is at least
	 * the price.
	 */
	public void showPartnerInfo(@NonNull UserGamePartnerPositionsBean bean, int position) {
		GamePositionDialog dialog = new GamePositionDialog(getContext());
		dialog.setData(bean);
		dialog.setOnClickCallBack(new GamePositionDialog.ClickCallback() {
			@Override
			public void onConfirm() {
				if (WalletManager.getInstance().getBalance() < bean.getUnLockPositionWorth()) {
					// Not enough balance: the recharge prompt opens instead, and mCurrentItem
					// stays unchanged.
					AppCommonUtils.showRechargeDialogVerified(dialog.getContext());
				} else {
					if (cardCallBack != null) {
						cardCallBack.onUnlockPosition(bean.getPositionId() != null ? bean.getPositionId() : 1, 11);
					}
					mCurrentItem = position;
				}
			}
		});

		new com.lxj.xpopup.XPopup.Builder(getContext())
				.asCustom(dialog)
				.show();
	}


	/**
	 * Opens a user picker for the slot. list holds the card's current slots, both to reject users
	 * already placed and, through setUserIds, to let the dialog know them.
	 */
	public void showUserSelect(int userId, Integer gameId, UserGamePartnerPositionsBean item, List<UserGamePartnerPositionsBean> list, int position) {
		SelectLugDialog selectDialog = new SelectLugDialog(getContext(), bean -> {
			Boolean res = true;
			// Compares the picked user's id with each slot's occupant id. Objects.equals matches
			// two nulls, so a pick with no user is treated as taken whenever some slot is empty.
			boolean hasUserId = list.stream()
					.anyMatch(obj -> Objects.equals(obj.getCacheUserSimpleInfo() != null ? obj.getCacheUserSimpleInfo().getUserId() : null, bean.getUser() != null ? bean.getUser().getUserId() : null));

			if (!hasUserId) {
				if (cardCallBack != null) {
					// Reports the game id (-1 if null), the picked user id as a string, and the
					// slot's position id (1 if null).
					cardCallBack.onSelectUser(gameId != null ? gameId : -1, String.valueOf(bean.getUser() != null ? bean.getUser().getUserId() : ""), item.getPositionId() != null ? item.getPositionId() : 1);
				}

				mCurrentItem = position;
			} else {
				// A duplicate pick returns false and shows a toast, and no callback is made.
				res = false;
				Toaster.show(R.string.text_game_card_yonghu_selected);
			}
			return res;
		});
		selectDialog.setUserIds(list);
		new com.lxj.xpopup.XPopup.Builder(getContext())
				.isDestroyOnDismiss(true)
				.enableDrag(false)
				.autoOpenSoftInput(true)
				.hasStatusBarShadow(false)
				.isViewMode(true)
				.asCustom(selectDialog)
				.show();
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}


	public Context getMContext() {
		return mContext;
	}

	public int getMCurrentItem() {
		return mCurrentItem;
	}

	public GameCardAdapter getMAdapter() {
		return adapter;
	}

	public CardCallBack getCardCallBack() {
		return cardCallBack;
	}

	public void setMContext(Context mContext) {
		this.mContext = mContext;
	}

	public void setMCurrentItem(int mCurrentItem) {
		this.mCurrentItem = mCurrentItem;
	}

	public void setMAdapter(GameCardAdapter mAdapter) {
		this.adapter = mAdapter;
	}

	public void setSelf(Boolean self) {
		this.self = self;
	}


	/**
	 * Actions the host receives from the slot dialogs. Each report is preceded or followed by the
	 * view storing the banner page in mCurrentItem, so the host's next setData lands on the same
	 * card.
	 */
	public interface CardCallBack {
		void onUnlockPosition(int pId, int worth);

		void onSelectUser(int gameId, String userId, int pId);

		void onClearUser(int gameId, String userId, int pId);
	}
}
