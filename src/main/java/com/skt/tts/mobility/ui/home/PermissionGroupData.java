/*
 * Maps an Android permission group name to the icon, title and message resources shown for it, and
 * checks whether the permissions behind the group are held. The constructor resolves all three
 * resource ids at once through the static resolvers, and every field is final, so an instance
 * never changes after it is built. Only the location, storage, phone and contacts groups are
 * known: the resolvers throw IllegalArgumentException for any other name, while isGranted returns
 * false.
 */
package com.skt.tts.mobility.ui.home;

import android.Manifest;
import android.content.Context;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.mobility.ui.framework.utils.PermissionChecker;

public class PermissionGroupData {
    /**
     * Group name, matched by equals against the Manifest.permission_group constants.
     */
    public final String permission;
    public final int iconId;
    public final int messageId;
    public final int titleId;

    /**
     * An unsupported or null group fails here with IllegalArgumentException carrying the name;
     * resolveIconId runs first, so the exception comes from it and no instance is made.
     */
    public PermissionGroupData(final String permission) {
        this.permission = permission;
        this.iconId = resolveIconId(permission);
        this.titleId = resolveTitleId(permission);
        this.messageId = resolveMessageId(permission);
    }

    public int getIconId() {
        return iconId;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getTitleId() {
        return titleId;
    }

    public void setHighlighted(final boolean isEnabled) {
    }

    @Override
    public String toString() {
        return "PermissionGroupData{" +
                "permission='" + permission + '\'' +
                ", iconId=" + iconId +
                ", titleId=" + titleId +
                ", messageId=" + messageId +
                '}';
    }

    /**
     * Returns the drawable for a group, e.g. LOCATION gives ico_sl_current. The constant is the
     * receiver of equals, so a null name reaches the else branch and throws instead of a
     * NullPointerException.
     */
    public static int resolveIconId(final String permission) throws IllegalArgumentException {
        final int iconId;
        if (Manifest.permission_group.LOCATION.equals(permission)) {
            iconId = R.drawable.ico_sl_current;
        } else if (Manifest.permission_group.STORAGE.equals(permission)) {
            iconId = R.drawable.ico_sl_camera;
        } else if (Manifest.permission_group.PHONE.equals(permission)) {
            iconId = R.drawable.ico_sl_call;
        } else if (Manifest.permission_group.CONTACTS.equals(permission)) {
            iconId = R.drawable.ico_sl_contacts;
        } else {
            throw new IllegalArgumentException(permission);
        }
        return iconId;
    }

    /**
     * Same four-way match as resolveIconId, returning the title string resource; it throws the
     * same unchecked exception although the signature does not declare it.
     */
    public static int resolveTitleId(final String permission) {
        final int titleId;
        if (Manifest.permission_group.LOCATION.equals(permission)) {
            titleId = R.string.permission_group_location;
        } else if (Manifest.permission_group.STORAGE.equals(permission)) {
            titleId = R.string.permission_group_storage;
        } else if (Manifest.permission_group.PHONE.equals(permission)) {
            titleId = R.string.permission_group_phone;
        } else if (Manifest.permission_group.CONTACTS.equals(permission)) {
            titleId = R.string.permission_group_contacts;
        } else {
            throw new IllegalArgumentException(permission);
        }
        return titleId;
    }

    /**
     * Message string counterpart of the two resolvers above, with the same four groups and the
     * same exception for any other name.
     */
    public static int resolveMessageId(final String permission) {
        final int messageId;
        if (Manifest.permission_group.LOCATION.equals(permission)) {
            messageId = R.string.permission_group_message_location;
        } else if (Manifest.permission_group.STORAGE.equals(permission)) {
            messageId = R.string.permission_group_message_storage;
        } else if (Manifest.permission_group.PHONE.equals(permission)) {
            messageId = R.string.permission_group_message_phone;
        } else if (Manifest.permission_group.CONTACTS.equals(permission)) {
            messageId = R.string.permission_group_message_contacts;
        } else {
            throw new IllegalArgumentException(permission);
        }
        return messageId;
    }

    /**
     * Checks the concrete permissions behind a group rather than the group itself. An unknown or
     * null group yields false instead of throwing, unlike the resolvers.
     */
    public static boolean isGranted(final Context context, final String permission) {
        final boolean result;
        if (Manifest.permission_group.STORAGE.equals(permission)) {
            result = PermissionChecker.hasWriteStoragePermission(context);
        } else if (Manifest.permission_group.PHONE.equals(permission)) {
            // PHONE needs both checks to pass; the call phone check runs only when read phone
            // state is held, so holding only one gives false.
            result = PermissionChecker.hasReadPhoneStatePermission(context) &&
                    PermissionChecker.hasCallPhonePermission(context);
        } else if (Manifest.permission_group.LOCATION.equals(permission)) {
            result = PermissionChecker.hasLocationPermission(context);
        } else if (Manifest.permission_group.CONTACTS.equals(permission)) {
            result = PermissionChecker.hasAccountsPermission(context);
        } else {
            result = false;
        }
        return result;
    }
}
