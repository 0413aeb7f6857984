/*
 * Shows a vertical list backed by RoomCpWallAdapter, with an inflated header above the rows.
 * initViews runs in a fixed order: it wires the back icon, creates the adapter and attaches it to
 * the RecyclerView, inflates the header and looks up its avatar, name, count, time and scene views
 * into fields, then adds the header and six labels to the adapter. loadCpWallData depends on both
 * earlier steps, since it uses the adapter without a null check and adds the header only when it
 * already exists. Launcher starts the screen from any Context.
 */
package com.brarito.guigui.drarodor.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.OvalImageView;

import app.util.ClickUtils;

import app.lantaren.adapter.RoomCpWallAdapter;

import app.binding.ActivityRoomMatchCpWallBinding;

import java.util.ArrayList;
import java.util.List;

public final class RoomMatchCpWallActivity extends BaseActivity<ActivityRoomMatchCpWallBinding> {
    /**
     * Shared static entry point, so callers use launcher.launch(context) rather than building the
     * Intent themselves.
     */
    @NotNull public static final Launcher launcher = new Launcher();

    /**
     * Created lazily in initRecyclerView and used by loadCpWallData, which assumes it is already
     * set.
     */
    public RoomCpWallAdapter matchCpWallAdapter;
    /**
     * This field and the header sub-views below are null until initHeaderView runs, and each stays
     * null if its id is not found in the header layout.
     */
    @Nullable public ConstraintLayout topLayout;
    @Nullable public OvalImageView oneLeftAvatar;
    @Nullable public OvalImageView oneRightAvatar;
    @Nullable public TextView oneLeftName;
    @Nullable public TextView oneRightName;
    @Nullable public TextView topFireNum;
    @Nullable public TextView topTime;
    @Nullable public TextView leftFireNum;
    @Nullable public TextView leftTime;
    @Nullable public FrameLayout bottomLayout;
    @Nullable public ConstraintLayout twoLayout;
    @Nullable public OvalImageView twoLeftAvatar;
    @Nullable public OvalImageView twoRightAvatar;
    @Nullable public TextView twoLeftName;
    @Nullable public TextView twoRightName;
    @Nullable public TextView rightFireNum;
    @Nullable public TextView rightTime;
    @Nullable public OvalImageView twoScene;
    @Nullable public ConstraintLayout threeLayout;
    @Nullable public OvalImageView threeLeftAvatar;
    @Nullable public OvalImageView threeRightAvatar;
    @Nullable public TextView threeLeftName;
    @Nullable public TextView threeRightName;
    @Nullable public OvalImageView threeScene;
    /**
     * Header row inflated by initHeaderView and added to the adapter by loadCpWallData; it is null
     * before that.
     */
    @Nullable public View headerView;

    private void initRecyclerView() {
        // Reusing an existing adapter keeps its header and rows if this runs again; only the first
        // call creates one.
        if (matchCpWallAdapter == null) {
            matchCpWallAdapter = new RoomCpWallAdapter();
        }
        binding.cpWallRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.cpWallRecycle.setAdapter(matchCpWallAdapter);
    }

    /**
     * Static and given the activity explicitly so the click lambda in initViews can call it; it
     * finishes the activity without setting a result.
     */
    public static final void onCloseClick(RoomMatchCpWallActivity activity, View view) {
        activity.finish();
    }

    private void loadCpWallData() {
        View header = headerView;
        // A null header is skipped, so the list still works without it; the header is non-null
        // only after initHeaderView has run.
        if (header != null) {
            // Index and orientation keep their default values
            matchCpWallAdapter.addHeaderView(header);
        }

        // Builds six rows from a fixed prefix followed by 0 through 5, and setList replaces
        // whatever rows the adapter held before.
        List<String> voiceList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            voiceList.add("示例房间" + i);
        }
        matchCpWallAdapter.setList(voiceList);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        RoomMatchCpWallActivity activity = this;

        ClickUtils.clicks(
                binding.ivBack,
                view -> onCloseClick(activity, view)
        );

        // Order matters: the adapter must exist before loadCpWallData uses it, and the header must
        // be inflated before loadCpWallData adds it.
        initRecyclerView();
        initHeaderView();
        loadCpWallData();
    }

    @Override
    @NotNull
    public ActivityRoomMatchCpWallBinding createBinding() {
        return ActivityRoomMatchCpWallBinding.inflate(getLayoutInflater());
    }

    public final void initHeaderView() {
        // Passing the RecyclerView as parent with attachToRoot false gives the header layout
        // params from that parent but leaves it detached, so the adapter can add it as a header.
        headerView = getLayoutInflater().inflate(
                R.layout.item_room_cp_wall_header,
                binding.cpWallRecycle,
                false
        );
        topLayout = headerView != null ? headerView.findViewById(R.id.cl_top) : null;
        oneLeftAvatar = headerView != null ? headerView.findViewById(R.id.ivOneLeftHeader) : null;
        oneRightAvatar = headerView != null ? headerView.findViewById(R.id.ivOneRightHeader) : null;
        oneLeftName = headerView != null ? headerView.findViewById(R.id.tvOneLeftName) : null;
        oneRightName = headerView != null ? headerView.findViewById(R.id.tvOneRightName) : null;
        topFireNum = headerView != null ? headerView.findViewById(R.id.tvTopFireNum) : null;
        topTime = headerView != null ? headerView.findViewById(R.id.tvTopTime) : null;
        bottomLayout = headerView != null ? headerView.findViewById(R.id.flBottom) : null;
        twoLayout = headerView != null ? headerView.findViewById(R.id.clTwo) : null;
        twoLeftAvatar = headerView != null ? headerView.findViewById(R.id.ivTwoLeftHeader) : null;
        twoRightAvatar = headerView != null ? headerView.findViewById(R.id.ivTwoRightHeader) : null;
        twoLeftName = headerView != null ? headerView.findViewById(R.id.tvTwoLeftName) : null;
        twoRightName = headerView != null ? headerView.findViewById(R.id.tvTwoRightName) : null;
        leftFireNum = headerView != null ? headerView.findViewById(R.id.tvLeftFireNum) : null;
        leftTime = headerView != null ? headerView.findViewById(R.id.tvLeftTime) : null;
        twoScene = headerView != null ? headerView.findViewById(R.id.ivTwoScene) : null;
        threeLayout = headerView != null ? headerView.findViewById(R.id.clThree) : null;
        threeLeftAvatar = headerView != null ? headerView.findViewById(R.id.ivThreeLeftHeader) : null;
        threeRightAvatar = headerView != null ? headerView.findViewById(R.id.ivThreeRightHeader) : null;
        threeLeftName = headerView != null ? headerView.findViewById(R.id.tvThreeLeftName) : null;
        threeRightName = headerView != null ? headerView.findViewById(R.id.tvThreeRightName) : null;
        rightFireNum = headerView != null ? headerView.findViewById(R.id.tvRightFireNum) : null;
        rightTime = headerView != null ? headerView.findViewById(R.id.tvRightTime) : null;
        threeScene = headerView != null ? headerView.findViewById(R.id.ivThreeScene) : null;
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Uses an explicit Intent for this class with no extras, so the screen needs no arguments.
         */
        public final void launch(@NotNull Context context) {
            Intent intent = new Intent(context, RoomMatchCpWallActivity.class);
            context.startActivity(intent);
        }
    }
}
