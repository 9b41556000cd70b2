/*
 * Abstract DiffUtil callback base limited to favorite data types, adding no members.
 */
package com.skt.tts.mobility.ui.favorite.view;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import androidx.recyclerview.widget.DiffUtil;

public abstract class FavoriteDiffCallback<T extends IFavoriteData> extends DiffUtil.Callback {
}
