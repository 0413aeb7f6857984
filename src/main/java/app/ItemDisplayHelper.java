package app;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.util.ImageUtil;

/**
 * 物品展示：按商品类型（goodsType）给出类型名、赠送标题和货币图标。
 */
public final class ItemDisplayHelper {

    public static final ItemDisplayHelper INSTANCE = new ItemDisplayHelper();

    private ItemDisplayHelper() {
    }

    /** 商品类型名；没有专门名称的类型为"道具"。 */
    public static String getItemName(int goodsType) {
        switch (goodsType) {
            case 1: return "礼包";
            case 2: return "礼物";
            case 3: return "头饰";
            case 4: return "房间门";
            case 6: return "聊天气泡";
            case 7: return "昵称挂件";
            case 12: return "座驾";
            case 16: return "名片";
            case 25: return "彩色昵称";
            case 26: return "信物";
            case 100: return "绿钻";
            case 101: return "彩钻";
            case 107: return "碎片";
            case 112: return "戒指";
            case 113: return "关系卡";
            default: return "道具";
        }
    }

    public static String getTypeName(int goodsType) { return getItemName(goodsType); }

    /** 赠送弹窗标题：赠送 + 类型名。 */
    public static String getGiftActionText(int goodsType) {
        return "赠送" + getItemName(goodsType);
    }

    /** 货币类商品的图标：彩钻、碎片，其余为绿钻。 */
    public static void setItemIcon(int goodsType, ImageView imageView) {
        switch (goodsType) {
            case 101:
                imageView.setImageResource(R.mipmap.ic_color_diamond);
                break;
            case 107:
                imageView.setImageResource(R.mipmap.ic_fragment);
                break;
            default:
                imageView.setImageResource(R.mipmap.ic_green_diamond);
                break;
        }
    }

    /** 名称与图片；没有名称或图片的类型（如 106、107）用类型名和类型图标。 */
    public static void bindItemView(int goodsType, String name, TextView nameView, String iconUrl, ImageView iconView) {
        nameView.setText(TextUtils.isEmpty(name) ? getItemName(goodsType) : name);
        if (TextUtils.isEmpty(iconUrl)) {
            setItemIcon(goodsType, iconView);
        } else {
            ImageUtil.loadObject(iconView, iconUrl);
        }
    }
}
