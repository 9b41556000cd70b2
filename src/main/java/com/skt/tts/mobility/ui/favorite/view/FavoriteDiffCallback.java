package com.skt.tts.mobility.ui.favorite.view;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import e.u.a.d_2;

/**
 * Adds no members. All behaviour comes from the base class, with T bounded to IFavoriteData.
 */
public class FavoriteDiffCallback<T extends IFavoriteData> extends d_2 {
}
