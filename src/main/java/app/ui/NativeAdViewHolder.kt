/*
 * Binds one Google Mobile Ads native ad into a RecyclerView row whose layout holds a NativeAdView
 * and its asset views. bindNativeAd first registers each asset view with the NativeAdView, then
 * copies the ad's assets into them, hides the views whose asset is null, and attaches the ad last.
 * The holder keeps no state of its own, so a recycled holder can be bound again to a different ad.
 */
package app.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.evteza.freeKorea.listNow.R

class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    
    fun bindNativeAd(nativeAd: NativeAd) {
        // Every asset view is looked up inside this NativeAdView, and registering them lets the
        // SDK count clicks and impressions on those views for the ad.
        val adView: NativeAdView = itemView.findViewById(R.id.ad_view)

        adView.mediaView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_headline)
        adView.bodyView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_body)
        adView.callToActionView =
            itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<Button>(R.id.ad_call_to_action)
        adView.iconView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<ImageView>(R.id.ad_app_icon)
        adView.priceView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_price)
        adView.starRatingView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<RatingBar>(R.id.ad_stars)
        adView.storeView = itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_store)
        adView.advertiserView =
            itemView.findViewById<NativeAdView>(R.id.ad_view).findViewById<TextView>(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline

        adView.mediaView.setMediaContent(nativeAd.mediaContent)

        // Each optional asset sets its visibility in both branches, so a recycled row never keeps
        // a view hidden or shown by an ad bound earlier. INVISIBLE keeps the view's space, so the
        // row layout does not shift.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        // The icon uses GONE instead, so a missing icon gives up its space in the layout.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        // The SDK gives the rating as a Double, and RatingBar takes a Float.
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // This runs after every asset is filled and hands the ad to the NativeAdView, so the
        // registered views become its tracked, clickable parts.
        adView.setNativeAd(nativeAd)
    }
}
