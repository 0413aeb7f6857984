/*
 * Shows the users that OnlineUserPresenter reports as selected, minus the room owner, and invites
 * a tapped user to the mic id from the launch arguments through MicInvitePresenter. mMicUsers
 * backs the adapter. showSeatUsers reloads it, showSeatUser appends one user and showSeatCount
 * removes one by user id. Each of these skips the owner. An invite sets the user's invite flag,
 * calls onRoomOp with the current room id, room type and mic id, and redraws the rows. Both
 * presenters are detached in onDestroy.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.bussinessModel.api.message.room.RoomRelationMessage;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.contract4.RoomDetailContract;
import app.contract4.SeatUserContract;
import app.binding.RoomInviteMicBinding;
import app.binding.RoomInviteMicBinding2;
import app.lantaren.event.UserFollowEvent;
import app.model.FriendApplyListChangedEvent;
import app.holder.BindingViewHolder;
import app.manager2.RoomManager;
import app.base.BasePresenter;
import app.room.presenter.MicInvitePresenter;
import app.room.presenter.OnlineUserPresenter;
import app.room.blacklist.BaseSearchHolder;
import app.room.blacklist.UserGridHolder;
import app.util.ClickUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RoomInviteMicActivity extends BaseActivity< RoomInviteMicBinding > implements SeatUserContract.SeatUserView, RoomDetailContract.RoomDetailView, io.reactivex.functions.Consumer< View > {
	
	/**
	 * Argument key for the target mic. mMicId stays 0 when the key or the arguments are missing.
	 */
	private static final String MIC_ID_KEY     = "mic_id";
	private              int    mMicId;
	private SeatUserContract.SeatUserAction roomUserPresenter;
	private RoomDetailContract.RoomDetailAction inviteMicPresenter;
	/**
	 * The adapter's own copy. Removing the owner here does not change the presenter's list.
	 */
	private List< UserInfo >  mMicUsers = new ArrayList<>();
	private MicUserAdapter mAdapter;
	
	@Override
	public boolean isFloatingEnabled() {
		return false;
	}
	
	@Override
	public RoomInviteMicBinding createBinding() {
		return RoomInviteMicBinding.inflate( getLayoutInflater() );
	}
	
	@Override
	public void initViews( @Nullable Bundle savedInstanceState ) {
		if ( lifecycleHelper.getArgs() != null ) {
			mMicId = lifecycleHelper.getArgs().getInt( MIC_ID_KEY, 0 );
		}
		mAdapter = new MicUserAdapter();
		LinearLayoutManager manager = new LinearLayoutManager( this, RecyclerView.VERTICAL, false );
		binding.recyclerView.setLayoutManager( manager );
		binding.recyclerView.setAdapter( mAdapter );
		// The seat-user presenter is bound through the Application. The invite presenter comes
		// from the activity's getPresenter.
		roomUserPresenter = ( SeatUserContract.SeatUserAction ) ( ( App ) getApplication() ).bindPresenter( OnlineUserPresenter.class, this );
		inviteMicPresenter = ( RoomDetailContract.RoomDetailAction ) getPresenter( MicInvitePresenter.class, this );
		List< UserInfo > userInfos = roomUserPresenter.getSelectedUsers();
		// Invite flags are cleared each time the screen opens, so every row starts out not
		// invited.
		for ( UserInfo userInfo : userInfos ) {
			userInfo.setInviteMic( false );
		}
		// showSeatUsers re-reads getSelectedUsers rather than using the list passed in.
		showSeatUsers( userInfos );
		ClickUtils.clicks( binding.llSearchFriend, this );
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both presenters are cast to BasePresenter to unregister this view. The null checks cover
		// an activity destroyed before initViews assigned them.
		if ( roomUserPresenter != null ) {
			( ( BasePresenter ) roomUserPresenter ).detachView( this );
		}
		if ( inviteMicPresenter != null ) {
			( ( BasePresenter ) inviteMicPresenter ).detachView( this );
		}
	}
	
	@Override
	public void showSeatUsers( List< UserInfo > users ) {
		mMicUsers.clear();
		mMicUsers.addAll( roomUserPresenter.getSelectedUsers() );
		// Missing room info skips the owner check; the adapter is notified of the reload either way.
		RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
		if ( roomInfo != null ) {
			//排除房主
			int current = -1;
			for ( int i=0; i < mMicUsers.size(); i++ ) {
				if ( mMicUsers.get( i ).getUserId() == roomInfo.getUserId() ) {
					current = i;
					break;
				}
			}
			if ( current >= 0 ) {
				mMicUsers.remove( current );
			}
		}
		mAdapter.notifyDataSetChanged();
	}
	
	@Override
	public void showSeatUser( UserInfo userInfo ) {
		RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
		if ( roomInfo != null && userInfo.getUserId() == roomInfo.getUserId() ) {
			return;
		}
		mMicUsers.add( userInfo );
		// The new row is always at the end, so only that index is announced.
		mAdapter.notifyItemInserted( mMicUsers.size() - 1 );
	}
	
	@Override
	public void accept( View view ) throws Exception {
		if ( view.getId() == R.id.ll_search_friend ) {
			Bundle bundle = new Bundle();
			// 1002 is the page type sent to SearchRoomUserActivity for this screen.
			bundle.putShort( "PAGE_TYPE", ( short ) 1002 );
			lifecycleHelper.startActivity( SearchRoomUserActivity.class, bundle );
		}
	}
	
	@Override
	public void showSeatCount( int userId ) {
		RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
		if ( roomInfo != null && userId == roomInfo.getUserId() ) {
			return;
		}
		for ( int i=0; i < mMicUsers.size(); i++ ) {
			UserInfo userInfo = mMicUsers.get( i );
			if ( userInfo.getUserId() == userId ) {
				mMicUsers.remove( i );
				mAdapter.notifyItemRemoved( i );
				break;
			}
		}
	}
	
	@Override
	public void showRoomLoading() {
	
	}
	
	@Override
	public void showRoomClosed() {
	
	}
	
	@Override
	public void showRoomUser( UserInfo userInfo ) {
	
	}
	
	@Override
	public void showRoomOwner( UserInfo userInfo ) {
	
	}
	
	@Override
	public void showRoomMenu() {
		// A successful invite is reported through this callback.
		Toaster.show( R.string.text_invite_success );
	}
	
	@Override
	public void showRoomRefresh() {
	
	}
	
	@Override
	public void showRoomExit() {
	
	}
	
	@Override
	public void showRoomBanned() {
	
	}
	
	@Override
	public void showRoomTip() {
	
	}
	
	@Override
	public void showRoomEmpty() {
	
	}
	
	@Override
	public void showRoomRelation( RoomRelationMessage relationMessage ) {
	
	}
	
	@Override
	public void showRoomError( int status ) {
	
	}
	
	@Override
	public void showRoomCount( int count ) {
	
	}
	
	private class MicUserAdapter extends RecyclerView.Adapter< BindingViewHolder > {
		
		@NonNull
		@Override
		public BindingViewHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int viewType ) {
			// The view type is ignored, so every row uses the same invite layout.
			RoomInviteMicBinding2 roomInviteMicBinding = RoomInviteMicBinding2.inflate( LayoutInflater.from( viewGroup.getContext() ), viewGroup, false );
			return new UserGridHolder( roomInviteMicBinding, new BaseSearchHolder.OnUserSelectListener() {
				@Override
				public void onUserSelected( UserInfo userInfo ) {
					onInviteClick( userInfo );
				}
			} );
		}
		
		@Override
		public int getItemCount() {
			return mMicUsers.size();
		}
		
		@Override
		public void onBindViewHolder( @NonNull BindingViewHolder holder, int position ) {
			holder.bind( mMicUsers.get( position ), position );
		}
		
		private void onInviteClick( UserInfo userInfo ) {
			inviteMic( userInfo );
		}
	}
	
	private void inviteMic( UserInfo userInfo ) {
		// The flag is set before the request, and every row is then redrawn so the tapped row
		// shows its invited state.
		userInfo.setInviteMic( true );
		inviteMicPresenter.onRoomOp( RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), userInfo, mMicId );
		mAdapter.notifyDataSetChanged();
	}
	
	@org.greenrobot.eventbus.Subscribe( threadMode = ThreadMode.MAIN )
	public void onEvent( FriendApplyListChangedEvent e ) {
		// All rows are redrawn when the friend list changes.
		mAdapter.notifyDataSetChanged();
	}
	
	@org.greenrobot.eventbus.Subscribe( threadMode = ThreadMode.MAIN )
	public void onEvent( UserFollowEvent event ) {
		// A user picked on the search screen is invited the same way as a tapped row.
		inviteMic( event.user );
	}
}
