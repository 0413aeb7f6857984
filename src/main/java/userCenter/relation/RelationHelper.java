/*
 * Turns relation-related server error codes and integer relation types into user-facing toasts,
 * display names, tag icons and dialog title backgrounds. Most methods branch over the same
 * relation-type numbers, 1 to 5 and 7 to 13, so adding a type means updating each method's
 * branches separately. Type 6 has a case only in the tag-icon map and in the contract-type check
 * of showApiError. showApiError is the richer error path: it derives the relation type from a
 * goods id through ContractGoodsManager and reuses getRelationLabel to fill message templates,
 * while showRelationError takes the type directly. Unknown types fall back to a default string or
 * the type-1 image rather than failing.
 */
package userCenter.relation;

import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.RelationCodeError;
import com.hjq.toast.Toaster;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.manager.ContractGoodsManager;

import app.util.AppCommonUtils;
import app.util.JsonUtils;
import app.util.TimeUtils;

/**
 * Reached through INSTANCE; the class has no fields, so it carries no state from one call to the
 * next.
 */
public final class RelationHelper {
    public static final RelationHelper INSTANCE = new RelationHelper();

    /**
     * Shows one toast for a relation request failure, given the code and the type the caller
     * already knows. Codes 130003 and 130004 choose between the text_self_relation_ship and
     * text_he_relation_ship templates, and each is formatted with that type's own name string.
     * 130026 shows a fixed message, and any other code goes to
     * AppCommonUtils.showRequestErrorToast. Here types 4 and 5 use text_sf and text_td, while
     * getRelationName gives text_st for both.
     */
    public final void showRelationError(int errorCode, int relationType) {
        switch (errorCode) {
            case 130003:
                // Example: errorCode 130003 with relationType 7 loads text_self_relation_ship,
                // substitutes text_zacp as its single format argument, then toasts the result.
                switch (relationType) {
                    case 1: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        // Arrays.copyOf with length 1 only yields a one-element argument array, so
                        // this is the same as String.format(template, name). The template may hold
                        // at most one argument placeholder, or String.format throws.
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_cp)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 2: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_jy)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 3: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_jm)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 4: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_sf)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 5: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_td)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 7: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_zacp)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 8: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_ydcp)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 9: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_zy)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 10: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_cjjm)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 11: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_lug)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 12: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_zs)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 13: {
                        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_at)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    // Types 6 and 0, negative values and anything above 13 land here and get the
                    // generic unsupported-relation toast instead of a formatted one.
                    default:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));
                        break;
                }
                break;
            // Same type-to-name mapping as the 130003 branch, but formatted into
            // text_he_relation_ship.
            case 130004:
                switch (relationType) {
                    case 1: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_cp)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 2: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_jy)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 3: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_jm)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 4: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_sf)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 5: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_td)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 7: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_zacp)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 8: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_ydcp)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 9: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_zy)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 10: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_cjjm)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 11: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_lug)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 12: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_zs)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    case 13: {
                        String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
                        String message = String.format(template, Arrays.copyOf(new Object[]{AppCommonUtils.getString2(R.string.text_at)}, 1));
                        Toaster.show(message);
                        break;
                    }
                    default:
                        Toaster.show(AppCommonUtils.getString2(R.string.text_not_supported_yet_relation));
                        break;
                }
                break;
            // relationType is not consulted; this message takes no name.
            case 130026:
                Toaster.show(AppCommonUtils.getString2(R.string.text_it_s_already_a_relationship));
                break;
            // Any other code, including ones showApiError treats specially such as 130025, gets
            // only the shared request-error toast here.
            default:
                AppCommonUtils.showRequestErrorToast(errorCode);
                break;
        }
    }

    /**
     * Picks the invite-dialog title image by relation type. Each of the twelve handled types has
     * its own asset, and any other type, including 6, reuses the type-1 asset.
     */
    public final void setInviteTitleBackground(ImageView imageView, int relationType) {
        switch (relationType) {
            case 1:
                // Every branch tolerates a null view, so passing one turns the call into a no-op
                // instead of a crash.
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_cp_title);
                }
                break;
            case 2:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_jy_title);
                }
                break;
            case 3:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_jm_title);
                }
                break;
            case 4:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_sf_title);
                }
                break;
            case 5:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_td_title);
                }
                break;
            case 7:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_zacp_title);
                }
                break;
            case 8:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_ydcp_title);
                }
                break;
            case 9:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_zy_title);
                }
                break;
            // Type 10 uses the ic_invite_my_title asset, while its name string elsewhere is
            // text_cjjm; the two names do not line up, so renaming one does not reveal the other.
            case 10:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_my_title);
                }
                break;
            case 11:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_lug_title);
                }
                break;
            case 12:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_zs_title);
                }
                break;
            case 13:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_at_title);
                }
                break;
            default:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_invite_cp_title);
                }
                break;
        }
    }

    /**
     * Picks the apply-dialog title image. Unlike the invite version, several types share one
     * asset: 1, 7 and 8 share the cp image, 2 and 9 the jy image, 3 and 10 the jm image. Types 4,
     * 5, 12 and 13 also depend on isSelf, which swaps the sf and td images between the two pairs.
     */
    public final void setApplyTitleBackground(ImageView imageView, int relationType, boolean isSelf) {
        switch (relationType) {
            case 1:
            case 7:
            case 8:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_apply_cp_title);
                }
                break;
            case 2:
            case 9:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_apply_jy_title);
                }
                break;
            case 3:
            case 10:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_apply_jm_title);
                }
                break;
            // Example: type 12 with isSelf true shows ic_apply_sf_title, and with isSelf false it
            // shows ic_apply_td_title. The break inside the if keeps the second assignment from
            // running.
            case 4:
            case 12:
                if (isSelf) {
                    if (imageView != null) {
                        imageView.setBackgroundResource(R.mipmap.ic_apply_sf_title);
                    }
                    break;
                }
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_apply_td_title);
                }
                break;
            // Mirror of the case above: for 5 or 13, isSelf true gives td and false gives sf. So a
            // type-4 dialog and a type-5 dialog on the same side never show the same image.
            case 5:
            case 13:
                if (isSelf) {
                    if (imageView != null) {
                        imageView.setBackgroundResource(R.mipmap.ic_apply_td_title);
                    }
                    break;
                }
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_apply_sf_title);
                }
                break;
            // Type 11 has its own apply image and shares its case with no other type.
            case 11:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_apply_lug_title);
                }
                break;
            // Type 6 and any unlisted value fall back to the cp image whatever isSelf is.
            default:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_apply_cp_title);
                }
                break;
        }
    }

    /**
     * Same grouping as setApplyTitleBackground, but without the isSelf swap: 4 and 12 always get
     * sf, and 5 and 13 always get td. There is no case for 11, so type 11 takes the cp image
     * through the default.
     */
    public final void setUpgradeTitleBackground(ImageView imageView, int relationType) {
        switch (relationType) {
            case 1:
            case 7:
            case 8:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_upgrade_cp_title);
                }
                break;
            case 2:
            case 9:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_upgrade_jy_title);
                }
                break;
            case 3:
            case 10:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_upgrade_jm_title);
                }
                break;
            case 4:
            case 12:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_upgrade_sf_title);
                }
                break;
            case 5:
            case 13:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_upgrade_td_title);
                }
                break;
            default:
                if (imageView != null) {
                    imageView.setBackgroundResource(R.mipmap.ic_upgrade_cp_title);
                }
                break;
        }
    }

    /**
     * Maps a possibly-null relation type to its display name. Each nested test is true when the
     * value is null or differs from one type, so a null passes every test and reaches the
     * innermost line; the first matching type returns. Types 4 and 5 share text_st, 13 gives
     * text_at, and null or any other value gives text_unknown_relation.
     */
    public final String getRelationName(Integer relationType) {
        if (relationType == null || relationType.intValue() != 1) {
            if (relationType == null || relationType.intValue() != 2) {
                if (relationType == null || relationType.intValue() != 3) {
                    if (relationType == null || relationType.intValue() != 7) {
                        // Either 4 or 5 makes this compound test false and returns text_st; only a
                        // value that is neither goes deeper.
                        if ((relationType == null || relationType.intValue() != 4) && (relationType == null || relationType.intValue() != 5)) {
                            if (relationType == null || relationType.intValue() != 8) {
                                if (relationType == null || relationType.intValue() != 9) {
                                    if (relationType == null || relationType.intValue() != 10) {
                                        if (relationType == null || relationType.intValue() != 11) {
                                            if (relationType == null || relationType.intValue() != 12) {
                                                // The null check short-circuits before intValue, so
                                                // a null never unboxes and resolves here to
                                                // text_unknown_relation.
                                                return (relationType != null && relationType.intValue() == 13) ? AppCommonUtils.getString2(R.string.text_at) : AppCommonUtils.getString2(R.string.text_unknown_relation);
                                            }
                                            return AppCommonUtils.getString2(R.string.text_zs);
                                        }
                                        return AppCommonUtils.getString2(R.string.text_lug);
                                    }
                                    return AppCommonUtils.getString2(R.string.text_cjjm);
                                }
                                return AppCommonUtils.getString2(R.string.text_zy);
                            }
                            return AppCommonUtils.getString2(R.string.text_ydcp);
                        }
                        return AppCommonUtils.getString2(R.string.text_st);
                    }
                    return AppCommonUtils.getString2(R.string.text_zacp);
                }
                return AppCommonUtils.getString2(R.string.text_jm);
            }
            return AppCommonUtils.getString2(R.string.text_jy);
        }
        return AppCommonUtils.getString2(R.string.text_cp);
    }

    /**
     * Builds a new map from relation type to list-item tag drawable on every call, so a caller may
     * modify the result without affecting later calls. It is the only lookup here with an entry
     * for type 6. A key with no entry, such as 0, yields null from get.
     */
    public final Map<Integer, Integer> getRelationTagIcons() {
        HashMap icons = new HashMap();
        Integer cpTag = Integer.valueOf(R.mipmap.ic_item_cp_tag);
        icons.put(1, cpTag);
        icons.put(7, Integer.valueOf(R.mipmap.ic_item_zacp_tag));
        icons.put(8, Integer.valueOf(R.mipmap.ic_item_ydcp_tag));
        icons.put(6, Integer.valueOf(R.mipmap.ic_item_sh_tag));
        // One boxed id serves both 4 and 5, matching getRelationName's single text_st name for
        // those types.
        Integer stTag = Integer.valueOf(R.mipmap.ic_item_st_tag);
        icons.put(4, stTag);
        icons.put(5, stTag);
        icons.put(2, Integer.valueOf(R.mipmap.ic_item_jy_tag));
        icons.put(9, Integer.valueOf(R.mipmap.ic_item_zy_tag));
        icons.put(3, Integer.valueOf(R.mipmap.ic_item_jm_tag));
        icons.put(10, Integer.valueOf(R.mipmap.ic_item_my_tag));
        icons.put(11, Integer.valueOf(R.mipmap.ic_item_lug_tag));
        icons.put(12, Integer.valueOf(R.mipmap.ic_item_zs_tag));
        icons.put(13, Integer.valueOf(R.mipmap.ic_item_at_tag));
        return icons;
    }

    /**
     * True only for 1, 7 and 8, the same trio that shares the cp image in the apply and upgrade
     * title methods.
     */
    public final boolean isCoupleRelation(int relationType) {
        return relationType == 1 || relationType == 7 || relationType == 8;
    }

    /**
     * Returns the display name for relationType by the same nested null-safe chain as
     * getRelationName, giving the same string for every relationType. showApiError calls it to
     * fill its message templates with the contract-type name.
     */
    public final String getRelationLabel(Integer relationType, Integer code) {
        if (relationType == null || relationType.intValue() != 1) {
            if (relationType == null || relationType.intValue() != 2) {
                if (relationType == null || relationType.intValue() != 3) {
                    if (relationType == null || relationType.intValue() != 7) {
                        if ((relationType == null || relationType.intValue() != 4) && (relationType == null || relationType.intValue() != 5)) {
                            if (relationType == null || relationType.intValue() != 8) {
                                if (relationType == null || relationType.intValue() != 9) {
                                    if (relationType == null || relationType.intValue() != 10) {
                                        if (relationType == null || relationType.intValue() != 11) {
                                            if (relationType == null || relationType.intValue() != 12) {
                                                return (relationType != null && relationType.intValue() == 13) ? AppCommonUtils.getString2(R.string.text_at) : AppCommonUtils.getString2(R.string.text_unknown_relation);
                                            }
                                            return AppCommonUtils.getString2(R.string.text_zs);
                                        }
                                        return AppCommonUtils.getString2(R.string.text_lug);
                                    }
                                    return AppCommonUtils.getString2(R.string.text_cjjm);
                                }
                                return AppCommonUtils.getString2(R.string.text_zy);
                            }
                            return AppCommonUtils.getString2(R.string.text_ydcp);
                        }
                        return AppCommonUtils.getString2(R.string.text_st);
                    }
                    return AppCommonUtils.getString2(R.string.text_zacp);
                }
                return AppCommonUtils.getString2(R.string.text_jm);
            }
            return AppCommonUtils.getString2(R.string.text_jy);
        }
        return AppCommonUtils.getString2(R.string.text_cp);
    }

    /**
     * Shows a toast for a failed relation API call. The relation type comes from the contract type
     * of goodsId, not from a caller argument, and the error code is tested against a fixed list in
     * order, with the first match picking the message. Codes outside the list fall through to a
     * contract-type check and then the shared request-error toast. A null exception with an
     * ordinary contract type shows nothing.
     */
    public final void showApiError(ApiException apiException, Integer goodsId) {
        // A null goodsId leaves contractType null, and getRelationLabel turns that into
        // text_unknown_relation.
        Integer contractType = goodsId != null ? ContractGoodsManager.getInstance().findContractType(goodsId.intValue()) : null;
        // Boxed so that a missing exception becomes a null code, which matches none of the listed
        // values below.
        Integer errorCode = apiException != null ? Integer.valueOf(apiException.getCode()) : null;
        // Example: code 130004 with a goods id whose contract type is 3 passes this test, fails
        // the 130004 test, and so runs the text_he_relation_ship handler that follows that block,
        // filled with text_jm.
        if (errorCode == null || errorCode.intValue() != 130003) {
            if (errorCode == null || errorCode.intValue() != 130004) {
                if (errorCode == null || errorCode.intValue() != 130013) {
                    if (errorCode == null || errorCode.intValue() != 130024) {
                        if (errorCode == null || errorCode.intValue() != 130025) {
                            if (errorCode == null || errorCode.intValue() != 130026) {
                                if (errorCode == null || errorCode.intValue() != 130028) {
                                    // Contract type 6 is checked only after every listed code has
                                    // failed to match. A 130003 failure for such goods still shows
                                    // the formatted self-relation message, with
                                    // text_unknown_relation as its name.
                                    if (contractType == null || contractType.intValue() != 6) {
                                        // With no exception there is no code to report, so the
                                        // method returns without any toast.
                                        if (apiException != null) {
                                            AppCommonUtils.showRequestErrorToast(apiException.getCode());
                                            return;
                                        }
                                        return;
                                    }
                                    Toaster.show(AppCommonUtils.getString2(R.string.text_Guard_failure));
                                    return;
                                }
                                Toaster.show(AppCommonUtils.getString2(R.string.text_the_yonghu_already_has_this_relationship));
                                return;
                            }
                            // For 130026, the same-relation template is filled with the name
                            // derived from the goods' contract type.
                            String template = AppCommonUtils.getString2(R.string.text_same_relation);
                            Integer code = apiException != null ? Integer.valueOf(apiException.getCode()) : null;
                            Toaster.show(String.format(template, Arrays.copyOf(new Object[]{getRelationLabel(contractType, code)}, 1)));
                            return;
                        }
                        // For 130025, the remaining time comes from serializing the exception's
                        // data payload to JSON and parsing it back as RelationCodeError. It is
                        // then formatted by TimeUtils.formatRemainTime and inserted into
                        // invitation_sent.
                        String remainTime = TimeUtils.formatRemainTime(JsonUtils.fromJsonToBean(JsonUtils.toJson(apiException != null ? apiException.getDataInfo() : null), RelationCodeError.class).getRemainTime());
                        String template = AppCommonUtils.getString2(R.string.invitation_sent);
                        String message = String.format(template, Arrays.copyOf(new Object[]{remainTime}, 1));
                        Toaster.show(message);
                        return;
                    }
                    Toaster.show(AppCommonUtils.getString2(R.string.text_the_relationship_card_does_not_exist));
                    return;
                }
                Toaster.show(AppCommonUtils.getString2(R.string.text_The_applied_yonghu_does_not_exist));
                return;
            }
            // 130004 uses the counterpart template with the contract-type name. Unlike
            // showRelationError, an unsupported type still gets a formatted toast, naming
            // text_unknown_relation.
            String template = AppCommonUtils.getString2(R.string.text_he_relation_ship);
            Integer code = apiException != null ? Integer.valueOf(apiException.getCode()) : null;
            Toaster.show(String.format(template, Arrays.copyOf(new Object[]{getRelationLabel(contractType, code)}, 1)));
            return;
        }
        // Reached only when the outermost test fails, that is, only for code 130003 exactly.
        String template = AppCommonUtils.getString2(R.string.text_self_relation_ship);
        Integer code = apiException != null ? Integer.valueOf(apiException.getCode()) : null;
        Toaster.show(String.format(template, Arrays.copyOf(new Object[]{getRelationLabel(contractType, code)}, 1)));
    }
}
