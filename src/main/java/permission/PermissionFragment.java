/*
 * Shows a dialog that explains requested Android permissions in a vertical list. bindListeners
 * attaches the adapter and builds allPermissions, a catalogue that pairs each supported permission
 * with a title and description; the three media-read permissions are added only on Android 13 and
 * later. selectRequested then matches a requested permission list against that catalogue, keeps
 * one entry per group, appends the matches to selectedItems and refreshes the list. The adapter
 * reads selectedItems directly, so that list is the only source of rows.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemPermissionDescBinding;
import app.binding.SystemPermissionDescBinding;
import app.holder.BindingViewHolder;
import app.util.AppCommonUtils;
import app.util.SdkVersionChecker;

import dialog.BaseDialog;

import androidx.annotation.NonNull;

public class PermissionFragment extends BaseDialog<SystemPermissionDescBinding> {

    /**
     * Null until bindListeners runs; selectRequested iterates it, so selectRequested must be
     * called only after bindListeners.
     */
    public List<PermissionItem> allPermissions;

    /**
     * Rows shown by the adapter, in the order selectRequested appends them; nothing in this class
     * removes entries.
     */
    public List<PermissionItem> selectedItems = new ArrayList<>();

    public PermissionAdapter adapter;

    public PermissionFragment(@NonNull Context context) {
        super(context);
    }

    @Override
    public SystemPermissionDescBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return SystemPermissionDescBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new PermissionAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Catalogue order does not decide the on-screen order: rows follow the order of the
        // requested list, because selectRequested loops over that list first.
        PermissionItem cameraPermissionItem = new PermissionItem(Manifest.permission.CAMERA, AppCommonUtils.getString2(R.string.permission_camera_read_title), AppCommonUtils.getString2(R.string.permission_camera_read_desc));
        PermissionItem storePermissionItem = new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, AppCommonUtils.getString2(R.string.permission_camera_read_title), AppCommonUtils.getString2(R.string.permission_camera_read_desc));
        PermissionItem storePermissionItem2 = new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, AppCommonUtils.getString2(R.string.permission_camera_read_title), AppCommonUtils.getString2(R.string.permission_camera_read_desc));
        PermissionItem audioPermissionItem = new PermissionItem(Manifest.permission.RECORD_AUDIO, AppCommonUtils.getString2(R.string.permission_audio_title), AppCommonUtils.getString2(R.string.permission_audio_desc));
        PermissionItem locationPermissionItem = new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, AppCommonUtils.getString2(R.string.permission_location_title), AppCommonUtils.getString2(R.string.permission_location_desc));
        PermissionItem locationPermissionItem2 = new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, AppCommonUtils.getString2(R.string.permission_location_title), AppCommonUtils.getString2(R.string.permission_location_desc));
        PermissionItem calendarPermissionItem = new PermissionItem(Manifest.permission.READ_CALENDAR, AppCommonUtils.getString2(R.string.permission_calendar_title), AppCommonUtils.getString2(R.string.permission_calendar_desc));
        PermissionItem calendarPermissionItem2 = new PermissionItem(Manifest.permission.WRITE_CALENDAR, AppCommonUtils.getString2(R.string.permission_calendar_title), AppCommonUtils.getString2(R.string.permission_calendar_desc));

        allPermissions = new ArrayList<>();
        allPermissions.add(cameraPermissionItem);
        allPermissions.add(storePermissionItem);
        allPermissions.add(storePermissionItem2);
        allPermissions.add(audioPermissionItem);
        allPermissions.add(locationPermissionItem);
        allPermissions.add(locationPermissionItem2);
        allPermissions.add(calendarPermissionItem);
        allPermissions.add(calendarPermissionItem2);

        // The media-read permissions exist only from Android 13, so on older versions they are
        // left out and selectRequested cannot match them.
        if (SdkVersionChecker.isAndroid13OrLater()) {
            PermissionItem storePermissionItem3 = new PermissionItem(Manifest.permission.READ_MEDIA_IMAGES, AppCommonUtils.getString2(R.string.permission_camera_read_title), AppCommonUtils.getString2(R.string.permission_camera_read_desc));
            PermissionItem storePermissionItem4 = new PermissionItem(Manifest.permission.READ_MEDIA_AUDIO, AppCommonUtils.getString2(R.string.permission_camera_read_title), AppCommonUtils.getString2(R.string.permission_camera_read_desc));
            PermissionItem storePermissionItem5 = new PermissionItem(Manifest.permission.READ_MEDIA_VIDEO, AppCommonUtils.getString2(R.string.permission_camera_read_title), AppCommonUtils.getString2(R.string.permission_camera_read_desc));
            allPermissions.add(storePermissionItem3);
            allPermissions.add(storePermissionItem4);
            allPermissions.add(storePermissionItem5);
        }
    }

    /**
     * Returns true and refreshes the list when selectedItems ends up with at least one row.
     * Returns false for a null list or when selectedItems stays empty, and leaves the adapter
     * untouched in that case. Requested names that are not in allPermissions are ignored.
     */
    public boolean selectRequested(List<String> permissionList) {
        if (permissionList == null) {
            return false;
        }
        boolean hasStore = false;
        boolean hasLocation = false;
        boolean hasCalendar = false;
        // Example: [CAMERA, READ_EXTERNAL_STORAGE, RECORD_AUDIO, ACCESS_FINE_LOCATION] adds the
        // camera row, skips READ_EXTERNAL_STORAGE because the storage group already has a row,
        // then adds the audio and fine-location rows, giving three rows.
        for (String permission : permissionList) {
            for (PermissionItem item : allPermissions) {
                if (item.permissionName.equals(permission)) {
                    // Camera, external storage and media reads form one group; the first requested
                    // member adds its row and later members are skipped by continue.
                    if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                            permission.equals(Manifest.permission.CAMERA) ||
                            permission.equals(Manifest.permission.READ_MEDIA_VIDEO) ||
                            permission.equals(Manifest.permission.READ_MEDIA_IMAGES) ||
                            permission.equals(Manifest.permission.READ_MEDIA_AUDIO)) {
                        if (hasStore) {
                            // continue moves on to the next catalogue item, and since each name
                            // appears once in the catalogue this ends the search for this
                            // permission.
                            continue;
                        }
                        hasStore = true;
                    }

                    // Coarse and fine location share one row, taken from whichever is requested
                    // first.
                    if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                            permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        if (hasLocation) {
                            continue;
                        }
                        hasLocation = true;
                    }

                    // Read and write calendar share one row in the same way.
                    if (permission.equals(Manifest.permission.READ_CALENDAR) ||
                            permission.equals(Manifest.permission.WRITE_CALENDAR)) {
                        if (hasCalendar) {
                            continue;
                        }
                        hasCalendar = true;
                    }

                    // Permissions outside the three groups, such as RECORD_AUDIO, are added once
                    // for each occurrence in the request list, so a repeated name gives a repeated
                    // row.
                    selectedItems.add(item);
                }
            }
        }
        if (selectedItems.size() == 0) {
            return false;
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Non-static so it can read the dialog's selectedItems on every bind and item-count query.
     */
    public class PermissionAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PermissionViewHolder(ItemPermissionDescBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(selectedItems.get(position), position);
        }

        @Override
        public int getItemCount() {
            return selectedItems.size();
        }
    }

    /**
     * Copies the item's title and description into the row's two text views.
     */
    public static class PermissionViewHolder extends BindingViewHolder<PermissionItem, ItemPermissionDescBinding> {

        public PermissionViewHolder(ItemPermissionDescBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(PermissionItem data, int position) {
            binding.tvTitle.setText(data.title);
            binding.tvDesc.setText(data.description);
        }
    }

    /**
     * One catalogue entry: the Android permission name used for matching, plus the text shown for
     * it.
     */
    public static class PermissionItem {
        public String permissionName;
        public String title;
        public String description;

        public PermissionItem(String permissionName, String descTitle, String descDetail) {
            this.permissionName = permissionName;
            this.title = descTitle;
            this.description = descDetail;
        }
    }
}
