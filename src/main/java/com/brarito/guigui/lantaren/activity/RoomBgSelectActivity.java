/*
 * Shows the room background choices from StaticResourceManager in a three-column grid with a
 * full-width footer. It marks the background the room now uses and sends the picked one to
 * BackgroundPresenter for the current room id and type. The toolbar upload menu crops a chosen
 * image to the screen's aspect ratio and uploads the file through the same presenter. selectedBg
 * and selectedIndex are shared by showBackgrounds, every row's click handler and the confirm
 * button. Each presenter callback closes the loading dialog, and the success paths leave the
 * screen.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.contract4.BackgroundCallbacks;
import app.binding.ActivityRoomBgSelectBinding;
import app.binding.ItemRoomBgList;
import app.binding.RoomBgFooterBinding;
import dialog.LoadingDialog;
import app.holder.BindingViewHolder;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.room.presenter.BackgroundPresenter;
import resource.StaticResourceManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.ImageUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

/**
 * 房间背景选择
 */
public class RoomBgSelectActivity extends BaseActivity< ActivityRoomBgSelectBinding > implements io.reactivex.functions.Consumer< View >, BackgroundCallbacks.View2 {
	
	private BackgroundCallbacks.Notify              presenter;
	private BackgroundAdapter                       adapter;
	/**
	 * Null until showBackgrounds finds the room's background or the user taps a row. Confirm
	 * refuses to send while it is null.
	 */
	private BackgroundItemBean.BackgroundContentBean selectedBg;
	/**
	 * Adapter position of selectedBg. It keeps its default of 0 when the room has no background
	 * and the first item is chosen.
	 */
	private int                                        selectedIndex;
	/**
	 * Backing list for the adapter. While it is null the adapter reports no items at all, not even
	 * the footer.
	 */
	private List< BackgroundItemBean.BackgroundContentBean > bgList;
	
	@Override
	public boolean isFloatingEnabled() {
		return false;
	}
	
	@Override
	public void initToolBar( BaseToolBar toolBar ) {
		toolBar.hideLine();
		toolBar.setRightMenu( AppCommonUtils.getString2( R.string.upload ), new io.reactivex.functions.Consumer< View >() {
			@Override
			public void accept( View view ) throws Exception {
				CropLauncher.CropBuilder cropBuilder = CropLauncher.CropBuilder.of( RoomBgSelectActivity.this );
				cropBuilder.enabled = true;
				// The crop ratio is the screen's width to height. On a 1080×2340 screen the crop
				// box keeps that shape, so the image fills the room screen.
				cropBuilder.aspectX = DensityUtils.getScreenWidth();
				cropBuilder.aspectY = DensityUtils.getScreenHeight();
				AppCommonUtils.showImagePickerDialog( RoomBgSelectActivity.this, new CropLauncher.CropCallback() {
					@Override
					public void onError( Throwable throwable ) {
						Toaster.show( throwable.getMessage() );
					}
					
					@Override
					public void onCropped( File file ) {
						// The presenter's reply closes this dialog through showEmpty or one of the
						// status callbacks.
						LoadingDialog.showLoading( RoomBgSelectActivity.this );
						presenter.notifyUpload( file );
					}
				}, cropBuilder );
			}
		} );
	}
	
	@Override
	public ActivityRoomBgSelectBinding createBinding() {
		return ActivityRoomBgSelectBinding.inflate( getLayoutInflater() );
	}
	
	@Override
	public void initViews( @Nullable Bundle savedInstanceState ) {
		presenter = new BackgroundPresenter( this );
		adapter = new BackgroundAdapter();
		GridLayoutManager gridLayoutManager = new GridLayoutManager( this, 3 );
		gridLayoutManager.setSpanSizeLookup( new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize( int position ) {
				// Only the last position is the footer, and it takes all three spans. With 7
				// backgrounds there are 8 items: positions 0–6 take one cell each and position 7
				// takes a whole row.
				return ( position + 1 ) == adapter.getItemCount() ? gridLayoutManager.getSpanCount() : 1;
			}
		} );
		binding.recyclerView.setLayoutManager( gridLayoutManager );
		binding.recyclerView.setAdapter( adapter );
		// Confirm stays off until a row binds with a selection or the user taps a background.
		binding.tvConfirm.setEnabled( false );
		ClickUtils.clicks( binding.tvConfirm, this );
		BackgroundItemBean bgRoomBackgroundList = StaticResourceManager.getInstance().queryBackground();
		if (bgRoomBackgroundList != null){
			List< BackgroundItemBean.BackgroundContentBean > bgRoomBackgroundLists = bgRoomBackgroundList.roomBgList;
			//获取不到房间背景列表时提示数据错误
			if ( bgRoomBackgroundLists == null || bgRoomBackgroundLists.size() == 0 || bgRoomBackgroundLists.get( 0 ) == null ) {
				Toaster.show( AppCommonUtils.getString2( R.string.data_error ) );
			}
			else {
				// The data is local, so showBackgrounds runs at once and its first step closes
				// this dialog.
				LoadingDialog.showLoading( this );
				showBackgrounds( bgRoomBackgroundLists );
			}
		}
		else {
			Toaster.show( AppCommonUtils.getString2( R.string.data_error ) );
		}
	}
	
	@Override
	public void showSelected( int status ) {
		LoadingDialog.dismissAll();
		AppCommonUtils.showRequestErrorToast( status );
	}
	
	public void showBackgrounds( List< BackgroundItemBean.BackgroundContentBean > list ) {
		LoadingDialog.dismissAll();
		if ( list == null || list.size() == 0 ) {
			return;
		}
		//设置当前房间选择的背景
		bgList = list;
		final RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
		if ( roomInfo == null ) {
			adapter.notifyDataSetChanged();
			return;
		}
		String roombackground = roomInfo.getRoomBackground();
		if ( TextUtils.isEmpty( roombackground ) ) {
			//初始化设置默认值为第一个背景
			list.get( 0 ).setCurrentUse( true );
			//初始化设置默认背景
			selectedBg = bgList.get( 0 );
		}
		else {
			// Items before the match are cleared and the loop stops at the match, so items after
			// it keep their old flag. For example, if the room uses item 2, items 0 and 1 are
			// cleared, item 2 is marked and selectedIndex becomes 2. If nothing matches, every
			// item is cleared and selectedBg stays null.
			for ( int i=0; i < list.size(); i++ ) {
				if ( roombackground.equals( list.get( i ).backgroundIcon ) ) {
					list.get( i ).setCurrentUse( true );
					selectedBg = list.get( i );
					selectedIndex = i;
					break;
				}
				list.get( i ).setCurrentUse( false );
			}
		}
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void showEmpty() {
		LoadingDialog.dismissAll();
		Toaster.show( getString( R.string.text_Upload_successfully ) );
		onBackPressed();
	}
	
	@Override
	public void showLoading() {
		LoadingDialog.dismissAll();
		onBackPressed();
	}
	
	@Override
	public void showIndex( int status ) {
		LoadingDialog.dismissAll();
	}
	
	@Override
	public void accept( View view ) throws Exception {
		if ( view.getId() == R.id.tv_confirm ) {
			if ( selectedBg == null ) {
				Toaster.show( R.string.select_bg );
				return;
			}
			LoadingDialog.showLoading( this );
			// Sends the chosen bean with the current room id and type. The reply comes back
			// through the View2 callbacks.
			presenter.notifyBackground( RoomManager.getInstance().getRoomIdValue(), selectedBg, RoomManager.getInstance().getRoomType2() );
		}
	}
	
	private class BackgroundAdapter extends RecyclerView.Adapter< BindingViewHolder > {
		/**
		 * These are arbitrary distinct ids that tell background cells from the footer.
		 */
		private final int bgViewType     = 1111;
		private final int footerViewType = 2222;
		
		@NonNull
		@Override
		public BindingViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i ) {
			if ( i == bgViewType ) {
				return new BackgroundViewHolder( ItemRoomBgList.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false ) );
			}
			else if ( i == footerViewType ) {
				return new FooterViewHolder( RoomBgFooterBinding.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false ) );
			}
			return new BackgroundViewHolder( ItemRoomBgList.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false ) );
		}
		
		@Override
		public int getItemViewType( int position ) {
			// With no backgrounds, every position is treated as the footer.
			if ( bgList == null || bgList.size() == 0 ) {
				return footerViewType;
			}
			return ( position + 1 ) == getItemCount() ? footerViewType : bgViewType;
		}
		
		@Override
		public int getItemCount() {
			// The +1 is the footer slot. 5 backgrounds give 6 items.
			return bgList == null ? 0 : bgList.size() + 1;
		}
		
		@Override
		public void onBindViewHolder( @NonNull BindingViewHolder holder, int position ) {
			if ( holder instanceof BackgroundViewHolder ) {
				// Only positions before the last one get a BackgroundViewHolder, so position is
				// always a valid index into bgList.
				holder.bind( bgList.get( position ), position );
			}
			else if ( holder instanceof FooterViewHolder ) {
				// The footer's bind ignores its data, so an empty string is passed.
				holder.bind( "", position );
			}
		}
	}
	
	private class BackgroundViewHolder extends BindingViewHolder< BackgroundItemBean.BackgroundContentBean, ItemRoomBgList > {
		public BackgroundViewHolder( ItemRoomBgList viewBinding ) {
			super( viewBinding );
		}
		
		@Override
		public void bind( BackgroundItemBean.BackgroundContentBean content, int position ) {
			ImageUtil.loadObject( binding.pic, UrlManager.getImageUrl( content.backgroundIcon ) );
			if ( content.isDynamic() ) {
				binding.active.setVisibility( View.VISIBLE );
			}
			else {
				// INVISIBLE rather than GONE keeps the cell layout the same size for static
				// backgrounds.
				binding.active.setVisibility( View.INVISIBLE );
			}
			if ( selectedBg == null ) {
				setSelectState( false );
				// Each bind sets the confirm button from selectedBg, so the button follows the
				// selection as rows redraw.
				RoomBgSelectActivity.this.binding.tvConfirm.setEnabled( false );
			}
			else {
				// Rows are matched by id with equals, not by object identity.
				setSelectState( content.id.equals( selectedBg.id ) );
				RoomBgSelectActivity.this.binding.tvConfirm.setEnabled( true );
			}
			if ( content.isCurrentUse() ) {
				binding.use.setVisibility( View.VISIBLE );
			}
			else {
				binding.use.setVisibility( View.INVISIBLE );
			}
			ClickUtils.clicks( binding.pic, new io.reactivex.functions.Consumer< View >() {
				@Override
				public void accept( View view ) throws Exception {
					// Tapping the row that is already selected does nothing. position is the one
					// captured when this row was bound.
					if ( selectedBg != null && selectedIndex == position ) {
						return;
					}
					RoomBgSelectActivity.this.binding.tvConfirm.setEnabled( true );
					selectedBg = content;
					// The new row and the old row are both refreshed before selectedIndex moves.
					// This clears the old highlight. For example, with row 2 selected, a tap on
					// row 5 refreshes 5, then 2, then sets selectedIndex to 5.
					adapter.notifyItemChanged( position );
					adapter.notifyItemChanged( selectedIndex );
					selectedIndex = position;
				}
			} );
		}
		
		public void setSelectState( boolean curState ) {
			if ( curState ) {
				binding.selectState.setVisibility( View.VISIBLE );
				binding.select.setVisibility( View.VISIBLE );
			}
			else {
				binding.selectState.setVisibility( View.INVISIBLE );
				binding.select.setVisibility( View.INVISIBLE );
			}
		}
	}
	
	private class FooterViewHolder extends BindingViewHolder< String, RoomBgFooterBinding > {
		public FooterViewHolder( RoomBgFooterBinding viewBinding ) {
			super( viewBinding );
		}
		
		@Override
		public void bind( String data, int position ) {
		
		}
	}
}
