/*
 * Shows a user's wealth and charm level badges as two images. It looks up each level in the shared
 * LevelCache and loads the matching icon file from the level directory on disk. leftImage carries
 * wealth and rightImage carries charm. updateIcons sizes and fills both at once, using a square
 * size and a start margin. updateWealthIcon and updateCharmIcon each handle one image, with
 * separate width and height, and use left padding instead. An image whose icon name is empty or
 * whose file is missing is set to GONE.
 */
package com.brarito.guigui.common.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.binding.WealthAndCharmViewBinding
import app.util.ImageUtil
import app.util.PathUtils
import level.LevelCache
import java.io.File

/**
 * 描述 ：财富和魅力等级
 */
class WealthAndCharmView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Holds both images and is set in init, so it is ready before any update method runs.
     */
    lateinit var binding: WealthAndCharmViewBinding

    init {
        // Passing true attaches the inflated layout directly under this FrameLayout.
        binding = WealthAndCharmViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Both images must sit in a LinearLayout, because their params are cast to
     * LinearLayout.LayoutParams to set marginStart.
     */
    fun updateIcons(wealthLevel: Int, charmLevel: Int, iconSize: Int, iconSpace: Int) {
        val wealthLayoutParams = binding.leftImage.layoutParams as LinearLayout.LayoutParams
        wealthLayoutParams.width = iconSize
        wealthLayoutParams.height = iconSize
        wealthLayoutParams.marginStart = iconSpace
        binding.leftImage.layoutParams = wealthLayoutParams
        val wealthLevelBean =
            LevelCache.getInstance().getWealthItem(wealthLevel)
        val wealthResource = File(PathUtils.levelDir(), wealthLevelBean.wealthIcon)
        // The icon is shown only when the name is non-empty and the file already exists; GONE
        // frees its space in the row.
        if (!TextUtils.isEmpty(wealthLevelBean.wealthIcon) && wealthResource.exists()) {
            binding.leftImage.visibility = View.VISIBLE
            ImageUtil.loadFile(binding.leftImage, wealthResource)
        } else {
            binding.leftImage.visibility = View.GONE
        }

        val charmLayoutParams = binding.rightImage.layoutParams as LinearLayout.LayoutParams
        charmLayoutParams.width = iconSize
        charmLayoutParams.height = iconSize
        charmLayoutParams.marginStart = iconSpace
        binding.rightImage.layoutParams = charmLayoutParams
        val charmLevelBean =
            LevelCache.getInstance().getCharmItem(charmLevel)
        val charmResource = File(PathUtils.levelDir(), charmLevelBean.iconUrl)
        if (!TextUtils.isEmpty(charmLevelBean.iconUrl) && charmResource.exists()) {
            binding.rightImage.visibility = View.VISIBLE
            ImageUtil.loadFile(binding.rightImage, charmResource)
        } else {
            binding.rightImage.visibility = View.GONE
        }

    }

    /**
     * Here the spacing is inner padding, so it counts inside the width: with iconSize 40 and
     * iconSpace 8, 32 pixels remain for the icon.
     */
    fun updateWealthIcon(wealthLevel: Int, iconSize: Int, iconHeight: Int, iconSpace: Int) {
        val layoutParams = binding.leftImage.layoutParams
        layoutParams.width = iconSize
        layoutParams.height = iconHeight
        binding.leftImage.setPadding(iconSpace, 0, 0, 0)
        val wealthLevelBean =
            LevelCache.getInstance().getWealthItem(wealthLevel)
        val wealthResource = File(PathUtils.levelDir(), wealthLevelBean.wealthIcon)
        if (!TextUtils.isEmpty(wealthLevelBean.wealthIcon) && wealthResource.exists()) {
            binding.leftImage.visibility = View.VISIBLE
            ImageUtil.loadFile(binding.leftImage, wealthResource)
        } else {
            binding.leftImage.visibility = View.GONE
        }
    }

    /**
     * Mirrors updateWealthIcon for rightImage, reading the charm bean's iconUrl as the file name.
     */
    fun updateCharmIcon(charmLevel: Int, iconSize: Int, iconHeight: Int, iconSpace: Int) {
        val layoutParams = binding.rightImage.layoutParams
        layoutParams.width = iconSize
        layoutParams.height = iconHeight
        binding.rightImage.setPadding(iconSpace, 0, 0, 0)
        val charmLevelBean =
            LevelCache.getInstance().getCharmItem(charmLevel)
        val charmResource = File(PathUtils.levelDir(), charmLevelBean.iconUrl)
        if (!TextUtils.isEmpty(charmLevelBean.iconUrl) && charmResource.exists()) {
            binding.rightImage.visibility = View.VISIBLE
            ImageUtil.loadFile(binding.rightImage, charmResource)
        } else {
            binding.rightImage.visibility = View.GONE
        }
    }
}
