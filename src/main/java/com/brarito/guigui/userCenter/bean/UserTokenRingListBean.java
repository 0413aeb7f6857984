/*
 * Holds one goods entry, with nullable ids, texts and grade next to primitive state, price, count
 * and time fields, and serves it through SendGoodInfoNew, whose getters turn a missing name,
 * picture, id or type into "" or 0. Instances cross Android component boundaries as a Parcel:
 * writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and the nested CREATOR builds single instances and arrays from a parcel. A bean made
 * with the no-argument constructor keeps state and shopGoodsState at -1 and every other number at
 * 0 until a setter runs.
 */
package com.brarito.guigui.userCenter.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.common.bean.GoodsShowInfoBean;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;

import java.util.List;

public final class UserTokenRingListBean implements SendGoodInfoNew {
	@NotNull
	public static final CREATOR CREATOR = new CREATOR();
	private int goodsShopId;
	@Nullable
	private Integer goodsId;
	@Nullable
	private Integer goodsType;
	@Nullable
	private String goodsDesc;
	@Nullable
	private String goodsName;
	@Nullable
	private String goodsIoc;
	@Nullable
	private String goodsCollectionPoint;
	@Nullable
	private Integer goodsGrade;
	/**
	 * Starts at -1 rather than 0 so an unset bean differs from one given 0; the Parcel constructor
	 * overwrites it with the parcelled value.
	 */
	private int state = -1;
	private int shopGoodsState = -1;
	private int vipLevel;
	@Nullable
	private List<GoodsShowInfoBean> goodsShowInfoBeanList;
	private int goodsPrice;
	private int goodsNum;
	private long createTime;

	public UserTokenRingListBean() {
	}

	public final int getGoodsShopId() {
		return this.goodsShopId;
	}

	public final void setGoodsShopId(int goodsShopId) {
		this.goodsShopId = goodsShopId;
	}

	@Nullable
	public final Integer getGoodsId() {
		return this.goodsId;
	}

	public final void setGoodsId(@Nullable Integer goodsId) {
		this.goodsId = goodsId;
	}

	@Nullable
	public final Integer getGoodsType() {
		return this.goodsType;
	}

	public final void setGoodsType(@Nullable Integer goodsType) {
		this.goodsType = goodsType;
	}

	@Nullable
	public final String getGoodsDesc() {
		return this.goodsDesc;
	}

	public final void setGoodsDesc(@Nullable String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	@Nullable
	public final String getGoodsName() {
		return this.goodsName;
	}

	public final void setGoodsName(@Nullable String goodsName) {
		this.goodsName = goodsName;
	}

	@Nullable
	public final String getGoodsIoc() {
		return this.goodsIoc;
	}

	public final void setGoodsIoc(@Nullable String goodsIoc) {
		this.goodsIoc = goodsIoc;
	}

	@Nullable
	public final String getGoodsCollectionPoint() {
		return this.goodsCollectionPoint;
	}

	public final void setGoodsCollectionPoint(@Nullable String goodsCollectionPoint) {
		this.goodsCollectionPoint = goodsCollectionPoint;
	}

	@Nullable
	public final Integer getGoodsGrade() {
		return this.goodsGrade;
	}

	public final void setGoodsGrade(@Nullable Integer goodsGrade) {
		this.goodsGrade = goodsGrade;
	}

	public final int getState() {
		return this.state;
	}

	public final void setState(int state) {
		this.state = state;
	}

	public final int getShopGoodsState() {
		return this.shopGoodsState;
	}

	public final void setShopGoodsState(int shopGoodsState) {
		this.shopGoodsState = shopGoodsState;
	}

	public final int getVipLevel() {
		return this.vipLevel;
	}

	public final void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	@Nullable
	public final List<GoodsShowInfoBean> getGoodsShowInfoBeanList() {
		return this.goodsShowInfoBeanList;
	}

	public final void setGoodsShowInfoBeanList(@Nullable List<GoodsShowInfoBean> goodsShowInfoBeanList) {
		this.goodsShowInfoBeanList = goodsShowInfoBeanList;
	}

	public final int getGoodsPrice() {
		return this.goodsPrice;
	}

	public final void setGoodsPrice(int goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public final int getGoodsNum() {
		return this.goodsNum;
	}

	public final void setGoodsNum(int goodsNum) {
		this.goodsNum = goodsNum;
	}

	public final long getCreateTime() {
		return this.createTime;
	}

	public final void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	@NotNull
	@Override
	public String getSendGoodsName() {
		// Falls back to "" so the @NotNull promise holds even when goodsName was never set.
		String name = this.goodsName;
		if (null == name) {
			name = "";
		}

		return name;
	}

	@NotNull
	@Override
	public String getSendGoodsPic() {
		String pic = this.goodsIoc;
		if (null == pic) {
			pic = "";
		}

		return pic;
	}

	@Override
	public int getSendGoodsId() {
		// Unboxes goodsId, mapping null to 0: null gives 0 and 42 gives 42.
		Integer goodsId = this.goodsId;
		return goodsId != null ? goodsId : 0;
	}

	@Override
	public int getSendGoodsType() {
		Integer goodsType = this.goodsType;
		return goodsType != null ? goodsType : 0;
	}

	@Override
	public int getSendGoodShopId() {
		return this.goodsShopId;
	}

	@Override
	public int vipLock() {
		return this.vipLevel;
	}

	/**
	 * Reads the same goodsId as getSendGoodsId, so both always return the same number.
	 */
	@Override
	public int getSendUserGoodsId() {
		Integer goodsId = this.goodsId;
		return goodsId != null ? goodsId : 0;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel carries no special objects such as file descriptors.
		return 0;
	}

	/**
	 * The write order here must match the read order in the Parcel constructor field for field.
	 * goodsShopId, shopGoodsState and goodsShowInfoBeanList are written last, after goodsPrice.
	 */
	@Override
	public void writeToParcel(@NotNull Parcel parcel, int flags) {
		// Nullable Integers go through writeValue, which writes a type tag first, so null survives
		// the round trip where writeInt could not carry it.
		parcel.writeValue(goodsId);
		parcel.writeValue(goodsType);
		parcel.writeString(goodsDesc);
		parcel.writeString(goodsName);
		parcel.writeString(goodsIoc);
		parcel.writeString(goodsCollectionPoint);
		parcel.writeValue(goodsGrade);
		parcel.writeInt(state);
		parcel.writeInt(vipLevel);
		parcel.writeInt(goodsNum);
		parcel.writeLong(createTime);
		parcel.writeInt(goodsPrice);
		parcel.writeInt(goodsShopId);
		parcel.writeInt(shopGoodsState);
		// Each element is written through writeValue, so it must be a type Parcel can write or the
		// call throws.
		parcel.writeList(goodsShowInfoBeanList);
	}

	public UserTokenRingListBean(@NotNull Parcel parcel) {
		this();
		// readValue returns Object; the instanceof check turns a parcelled null into null instead
		// of failing on the cast. Integer.TYPE is the primitive int class, whose loader is null,
		// which still resolves boxed Integer.
		Object value = parcel.readValue(Integer.TYPE.getClassLoader());
		this.goodsId = value instanceof Integer ? (Integer) value : null;
		value = parcel.readValue(Integer.TYPE.getClassLoader());
		this.goodsType = value instanceof Integer ? (Integer) value : null;
		this.goodsDesc = parcel.readString();
		this.goodsName = parcel.readString();
		this.goodsIoc = parcel.readString();
		this.goodsCollectionPoint = parcel.readString();
		value = parcel.readValue(Integer.TYPE.getClassLoader());
		this.goodsGrade = value instanceof Integer ? (Integer) value : null;
		// Primitives must be read in written order (state, vipLevel, goodsNum, createTime,
		// goodsPrice); createTime takes eight bytes, so moving it would shift every later read.
		this.state = parcel.readInt();
		this.vipLevel = parcel.readInt();
		this.goodsNum = parcel.readInt();
		this.createTime = parcel.readLong();
		this.goodsPrice = parcel.readInt();
		this.goodsShopId = parcel.readInt();
		this.shopGoodsState = parcel.readInt();
		// A list written as null comes back as null; element classes are resolved with
		// GoodsShowInfoBean's class loader.
		this.goodsShowInfoBeanList = parcel.readArrayList(GoodsShowInfoBean.class.getClassLoader());
	}

	/**
	 * The private constructor means the static CREATOR field holds the only instance.
	 */
	public static final class CREATOR implements Parcelable.Creator<UserTokenRingListBean> {

		private CREATOR() {
		}

		@NotNull
		@Override
		public UserTokenRingListBean createFromParcel(@NotNull Parcel parcel) {
			return new UserTokenRingListBean(parcel);
		}

		@NotNull
		@Override
		public UserTokenRingListBean[] newArray(int size) {
			// Returns an array of nulls of the requested size, which Parcel fills when reading
			// typed arrays.
			return new UserTokenRingListBean[size];
		}
	}
}
