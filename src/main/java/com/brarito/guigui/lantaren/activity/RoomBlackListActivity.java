/*
 * Hosts three lists behind tabs: the room blacklist, the gag list and the mic blacklist. titles
 * decides how many pages createPages builds. Each page is added to BannerPagerAdapter with its
 * title and kept in pageViews in the same order, so a ViewPager position indexes pageViews
 * directly. Whenever a page is shown, a page that implements ToolBarListener is handed the
 * activity's toolbar.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import app.binding.ActivityBlackListInRoomBinding;
import app.holder.BannerPagerAdapter;
import app.room.blacklist.BlacklistView;
import app.room.blacklist.GagListView;
import app.room.blacklist.BlackListView;
import app.util.AppCommonUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * 黑名单集合
 */
public class RoomBlackListActivity extends BaseActivity< ActivityBlackListInRoomBinding > {
	
	/**
	 * Same order as the adapter's pages. onPageSelected looks pages up here by position.
	 */
	private List< EasyRecyclerAndHolderView > pageViews;
	
	/**
	 * Filled in initViews before createPages reads it.
	 */
	private List< String > titles = new ArrayList<>();
	
	@Override
	public boolean isFloatingEnabled() {
		return false;
	}
	
	@Override
	public void initToolBar( BaseToolBar toolBar ) {
		toolBar.setTitle( AppCommonUtils.getString2( R.string.text_black_list ) );
		toolBar.setTitleColor( R.color.c_ffffff );
		toolBar.setMenuEnableTextColor( R.color.sel_enable_73eeb2_888888 );
		// The menu starts disabled. The enabled/disabled text colours are set ahead of time.
		toolBar.setMenuEnable( false );
	}
	
	@Override
	public ActivityBlackListInRoomBinding createBinding() {
		return ActivityBlackListInRoomBinding.inflate( getLayoutInflater() );
	}
	
	@Override
	public void initViews( @Nullable Bundle savedInstanceState ) {
		titles.add( getString( R.string.text_Room_blacklist ) );
		titles.add( getString( R.string.text_Gag_blacklist ) );
		titles.add( getString( R.string.text_mic_blacklist ) );
		BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter( this );
		// Must run after titles is filled, or the loop in createPages builds no pages.
		pageViews = createPages( bannerPagerAdapter );
		bannerPagerAdapter.attachTo( binding.viewPager );
		// The tabs take their labels from the titles passed to addPage.
		binding.tabLayout.setupWithViewPager( binding.viewPager );
		binding.viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {
			}
			
			@Override
			public void onPageSelected( int position ) {
				EasyRecyclerAndHolderView view = pageViews.get( position );
				if ( view instanceof ToolBarListener ) {
					( ( ToolBarListener ) view ).setToolBar( binding.toolbar );
				}
			}
			
			@Override
			public void onPageScrollStateChanged( int state ) {
			}
		} );
		// The page change listener does not fire for the page shown first, so page 0 gets the
		// toolbar here.
		EasyRecyclerAndHolderView view = pageViews.get( 0 );
		if ( view instanceof ToolBarListener ) {
			( ( ToolBarListener ) view ).setToolBar( binding.toolbar );
		}
	}
	
	private List< EasyRecyclerAndHolderView > createPages( BannerPagerAdapter bannerPagerAdapter ) {
		ArrayList< EasyRecyclerAndHolderView > objects = new ArrayList<>();
		for ( int i=0; i < titles.size(); i++ ) {
			// Each index maps to one view type. An index with no case adds nothing, so a fourth
			// title would leave pageViews shorter than the tab count.
			switch ( i ) {
				case 0:
					BlacklistView blacklistView = new BlacklistView( this );
					bannerPagerAdapter.addPage( blacklistView, titles.get( i ) );
					objects.add( blacklistView );
					break;
				case 1:
					GagListView gagListView = new GagListView( this );
					bannerPagerAdapter.addPage( gagListView, titles.get( i ) );
					objects.add( gagListView );
					break;
				case 2:
					BlackListView micBlackListView = new BlackListView( this );
					bannerPagerAdapter.addPage( micBlackListView, titles.get( i ) );
					objects.add( micBlackListView );
					break;
			}
		}
		return objects;
	}
	
	/**
	 * Pages that implement this receive the shared toolbar each time they are selected.
	 */
	public interface ToolBarListener {
		void setToolBar( BaseToolBar toolBar );
	}
}
