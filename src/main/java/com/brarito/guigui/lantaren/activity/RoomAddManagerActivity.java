/*
 * Lists the room's current users except the owner and lets one be picked to act on through
 * RoomManagePresenter, using the current room id and room type. A user can arrive by tapping a row
 * or through a UserFollowEvent from the search screen. Each presenter callback closes the loading
 * dialog. Success posts a UserRelationAction.ADD and page type 0 and refreshes the rows. Failure
 * shows an error toast.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.contract4.SeatCallbacks;
import app.binding.RoomAddManagerBinding;
import app.binding.RoomManagerAndHostBinding;
import dialog.LoadingDialog;
import app.lantaren.event.PageTypeEvent;
import app.lantaren.event.UserFollowEvent;
import app.manager2.RoomContractManager;
import app.manager2.RoomManager;
import app.room.presenter.RoomManagePresenter;
import app.recycler2.EasyRecyclerHolders.BaseItemHolder;
import app.recycler2.EasyRecyclerHolders.HolderFactory;
import app.event3.UserRelationAction;
import app.room.blacklist.BaseSearchHolder;
import app.room.blacklist.RoomAdminHolder;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import java.util.List;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

public class RoomAddManagerActivity extends BaseActivity< RoomAddManagerBinding > implements io.reactivex.functions.Consumer< View >, SeatCallbacks.View2 {
	
	/**
	 * Created in initViews. Both the row select listener and the event handler use it.
	 */
	private RoomManagePresenter presenter;
	
	@Override
	public boolean isFloatingEnabled() {
		return false;
	}
	
	@Override
	public void initToolBar( BaseToolBar toolBar ) {
		toolBar.hideLine();
	}
	
	@Override
	public RoomAddManagerBinding createBinding() {
		return RoomAddManagerBinding.inflate( getLayoutInflater() );
	}
	
	@Override
	public void initViews( @Nullable Bundle savedInstanceState ) {
		presenter = new RoomManagePresenter( this );
		initRecycler();
		loadMembers();
	}
	
	private void loadMembers() {
		RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
		List< UserInfo > users = RoomContractManager.getInstance().getUsers();
		// The owner is found by comparing user ids. Every other user is appended in the order
		// RoomContractManager returns them.
		for ( UserInfo item : users ) {
			//排除掉房主
			if ( roomInfo.getUserId() != item.getUserId() ) {
				binding.recyclerView.addData( item );
			}
		}
		// The list is refreshed once after all rows are added, not once per row.
		binding.recyclerView.notifyDataChanged();
	}
	
	private void initRecycler() {
		// A tap on the search row goes to accept(View).
		ClickUtils.clicks( binding.llSearchFriend, this );
		binding.recyclerView.withHolderFactory( new HolderFactory() {
			@Override
			public int getCount() {
				// The failed view is shown when the list is empty and hidden while there are rows;
				// this toggles on every count query.
				if ( super.getCount() == 0 ) {
					binding.failedView.show();
				}
				else {
					binding.failedView.hide();
				}
				return super.getCount();
			}
			
			@Override
			public BaseItemHolder createHolder( int viewType, ViewGroup parent ) {
				// viewType is ignored, so every row uses the same manager/host layout.
				RoomManagerAndHostBinding roomManagerAndHostBinding = RoomManagerAndHostBinding.inflate( LayoutInflater.from( parent.getContext() ), parent, false );
				return new RoomAdminHolder( roomManagerAndHostBinding, new BaseSearchHolder.OnUserSelectListener() {
					@Override
					public void onUserSelected( UserInfo userInfo ) {
						// The loading dialog shown here is closed by whichever View2 callback the
						// presenter calls next.
						LoadingDialog.showLoading( RoomAddManagerActivity.this );
						presenter.notifyUnfollow( RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), userInfo );
					}
				} );
			}
		} );
	}
	
	@Override
	public void showSeatCount( int status ) {
		// Here the int is a request status, so it is turned into the shared error toast.
		LoadingDialog.dismissAll();
		AppCommonUtils.showRequestErrorToast( status );
	}
	
	@Override
	public void showUser( UserInfo userInfo ) {
		UserRelationAction.ADD.setUserAndPost( userInfo );
		PageTypeEvent.postPageType( 0 );
		// Rows are redrawn so they pick up the changed relation state.
		binding.recyclerView.notifyDataChanged();
		LoadingDialog.dismissAll();
	}
	
	@Override
	public void showMuteState( int status ) {
		LoadingDialog.dismissAll();
	}
	
	@Override
	public void showLockState( int status ) {
		LoadingDialog.dismissAll();
		// Status 40005 gets the room-manager-full message. Any other status uses the generic error
		// toast.
		if ( status == 40005 ) {
			Toaster.show( getString( com.brarito.guigui.R.string.text_The_room_manager_is_full ) );
		}
		else {
			AppCommonUtils.showRequestErrorToast( status );
		}
	}
	
	@Override
	public void accept( View view ) throws Exception {
		if ( view.getId() == com.brarito.guigui.R.id.ll_search_friend ) {
			Bundle bundle = new Bundle();
			// The page type is stored as a short. 1003 selects this screen's search mode in
			// SearchRoomUserActivity.
			bundle.putShort( "PAGE_TYPE", ( short ) 1003 );
			lifecycleHelper.startActivity( SearchRoomUserActivity.class, bundle );
		}
	}
	
	@org.greenrobot.eventbus.Subscribe( threadMode = ThreadMode.MAIN )
	public void onEvent( UserFollowEvent event ) {
		// Runs on the main thread. The event's user is sent straight to the presenter, without the
		// loading dialog that a row tap shows.
		presenter.notifyUnfollow( RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), event.user );
	}
}
