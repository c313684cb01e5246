/*
 * Runs a slide-puzzle captcha as a dialog fragment that talks to SwipeCaptchaPresenter through the
 * SwipeCaptchaView callbacks. loadCode asks the presenter for a picture, and getCodeSuc decodes or
 * downloads the background and the piece. Dragging counts only once both pictures are in and the
 * piece has been sized. Each slider move is followed after the slider has applied it, keeping the
 * piece and the trail in step and recording positions with times. On release, the drop point
 * scaled back to picture pixels, the drag time and the track go to the presenter, whose answer
 * either closes the dialog or reloads a fresh picture.
 */
package com.ch999.baselib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.baselib.databinding.DialogSwipeCaptchaBinding;
import com.ch999.commonModel.CaptchaImgData;

/**
 * The swipe (slide puzzle) captcha: a background picture with a gap, a piece and a slider under
 * them. The picture is fetched through SwipeCaptchaPresenter; dragging the slider moves the piece
 * across the picture, and letting go sends where the piece was dropped (in picture pixels), how
 * long the drag took and its track for checking. A passed check tells the result listener and
 * closes the dialog; a failed one shows why and fetches a new picture. The refresh button also
 * fetches a new one.
 */
public class SwipeCaptchaDialog extends DialogFragment implements SwipeCaptchaConnector.SwipeCaptchaView {

    /**
     * Told once the user has passed the check.
     */
    public interface CheckSucListener {
        void onCheckSuc();
    }

    /**
     * Null between onDestroyView and the next onCreateView, so every callback that can arrive late
     * checks it first.
     */
    private DialogSwipeCaptchaBinding mBinding;
    private SwipeCaptchaPresenter mPresenter;
    private CheckSucListener resultListener;

    /**
     * Decoded pictures of the current captcha; both are cleared on every reload so onImageLoaded
     * waits for the new pair.
     */
    private Bitmap mNormalBitmap;
    private Bitmap mSmallBitmap;
    /**
     * Row of the piece in picture pixels, taken from the server data; it is drawn at this row
     * times the image scale.
     */
    private int mPieceY;
    /**
     * Set only after the piece has been sized on screen; until then every touch on the slider is
     * ignored.
     */
    private boolean mLoaded = false;
    /**
     * True from a release until the presenter answers, so a second release cannot send another
     * check.
     */
    private boolean mChecking = false;
    /**
     * Uptime at ACTION_DOWN; the track times and the sent time difference are both measured from
     * it.
     */
    private long mDragStart;
    /**
     * Holds entries of the form [position,millis] joined by commas, e.g. [12,40],[30,85];
     * onRelease wraps them in one more pair of brackets.
     */
    private final StringBuilder mTrack = new StringBuilder();

    public static SwipeCaptchaDialog newInstance() {
        return new SwipeCaptchaDialog();
    }

    public CheckSucListener getResultListener() {
        return resultListener;
    }

    public void setResultListener(CheckSucListener resultListener) {
        this.resultListener = resultListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Removes the title bar so the dialog shows only the inflated layout.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        mBinding = DialogSwipeCaptchaBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new SwipeCaptchaPresenter(this);
        mBinding.btnRefresh.setOnClickListener(v -> loadCode());
        // The slider moves itself; this only follows it (the listener returns false).
        mBinding.btnDrag.setOnTouchListener((v, event) -> {
            onDragEvent(event);
            return false;
        });
        // The first picture is requested as soon as the views exist.
        loadCode();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The dialog is 85% of the screen width, e.g. 918 px on a 1080 px screen; the height
            // follows the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding dropped, the null checks in the presenter and Glide callbacks turn late
        // answers into no-ops.
        mBinding = null;
    }

    private void loadCode() {
        if (mBinding == null) return;
        // Both flags are reset first, so touches are ignored until the new picture is placed and
        // the waiting state of a failed check is cleared.
        mLoaded = false;
        mChecking = false;
        mNormalBitmap = null;
        mSmallBitmap = null;
        resetSlider();
        mBinding.tvTips.setText("");
        mBinding.tvHint.setVisibility(View.VISIBLE);
        mPresenter.getCaptchaCode(requireContext());
    }

    private void resetSlider() {
        if (mBinding == null) return;
        mBinding.btnDrag.setTranslationX(0);
        mBinding.smallImg.setTranslationX(0);
        updateTrail(0);
    }

    private void onDragEvent(MotionEvent event) {
        // Drags before the picture is ready or while a check is pending are ignored entirely,
        // their DOWN included.
        if (!mLoaded || mChecking) return;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new drag restarts the clock and the track, so a check sends only the last
                // drag.
                mDragStart = SystemClock.uptimeMillis();
                mTrack.setLength(0);
                mBinding.tvHint.setVisibility(View.INVISIBLE);
                mBinding.tvTips.setText("");
                break;
            case MotionEvent.ACTION_MOVE:
                // The slider applies the move after this listener: follow it once it has.
                mBinding.btnDrag.post(this::followSlider);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // CANCEL is handled like UP, so an interrupted drag is still sent for checking.
                mBinding.btnDrag.post(this::onRelease);
                break;
        }
    }

    private void followSlider() {
        if (mBinding == null) return;
        // The slider's offset from its start drives everything; the piece offset is derived from
        // it through pieceRatio.
        float thumb = mBinding.btnDrag.getTranslationX();
        mBinding.smallImg.setTranslationX(thumb * pieceRatio());
        updateTrail(thumb);
        if (mTrack.length() > 0) mTrack.append(',');
        // Each entry records the rounded slider offset and the milliseconds since ACTION_DOWN.
        mTrack.append('[').append(Math.round(thumb)).append(',')
                .append(SystemClock.uptimeMillis() - mDragStart).append(']');
    }

    private void onRelease() {
        if (mBinding == null || !mLoaded || mChecking) return;
        // One last follow picks up the final slider position before the piece offset is read.
        followSlider();
        float scale = imageScale();
        // The piece offset on screen becomes picture pixels: a 600 px wide view over a 300 px
        // bitmap gives scale 2, so an offset of 240 sends 120.
        int point = Math.round(mBinding.smallImg.getTranslationX() / scale);
        long timeDiff = SystemClock.uptimeMillis() - mDragStart;
        // Set before the request so a repeated release while it runs is dropped.
        mChecking = true;
        mPresenter.checkCaptchaCode(requireContext(), point, timeDiff, "[" + mTrack + "]");
    }

    /**
     * How far the piece moves per pixel the slider moves, so both reach their ends together.
     */
    private float pieceRatio() {
        // The slider moves inside its parent; the parent's inner width less the slider's own width
        // is how far the slider can go.
        View track = (View) mBinding.btnDrag.getParent();
        float thumbTravel = track.getWidth() - track.getPaddingLeft() - track.getPaddingRight()
                - mBinding.btnDrag.getWidth();
        float pieceTravel = mBinding.normalImg.getWidth() - mBinding.smallImg.getWidth();
        // Widths can still be zero before layout; a ratio of 1 then keeps the piece under the
        // slider instead of dividing by zero.
        if (thumbTravel <= 0 || pieceTravel <= 0) return 1f;
        // E.g. an 800 px track with 20 px padding on each side and a 100 px slider give 660; a 600
        // px background and a 120 px piece give 480, so the piece moves about 0.73 px per slider
        // pixel.
        return pieceTravel / thumbTravel;
    }

    /**
     * Shown size of the background over its size in pixels.
     */
    private float imageScale() {
        // Falls back to 1 while the bitmap or the view's width is missing, so callers never divide
        // by zero.
        if (mNormalBitmap == null || mNormalBitmap.getWidth() == 0 || mBinding.normalImg.getWidth() == 0) {
            return 1f;
        }
        return (float) mBinding.normalImg.getWidth() / mNormalBitmap.getWidth();
    }

    private void updateTrail(float thumb) {
        ViewGroup.LayoutParams lp = mBinding.viewDrag.getLayoutParams();
        if (lp == null) return;
        // The trail reaches the slider's right edge: offset plus slider width, never negative.
        lp.width = Math.max(0, Math.round(thumb) + mBinding.btnDrag.getWidth());
        mBinding.viewDrag.setLayoutParams(lp);
    }

    @Override
    public void getCodeSuc(@NonNull CaptchaImgData imgData) {
        if (mBinding == null) return;
        // The two pictures load independently and may arrive in either order; each callback tries
        // to finish, and only the second gets past the null checks.
        mPieceY = imgData.getY();
        loadBitmap(imgData.getNormalImg(), bitmap -> {
            mNormalBitmap = bitmap;
            onImageLoaded();
        });
        loadBitmap(imgData.getSmallImg(), bitmap -> {
            mSmallBitmap = bitmap;
            onImageLoaded();
        });
    }

    private void onImageLoaded() {
        if (mBinding == null || mNormalBitmap == null || mSmallBitmap == null) return;
        mBinding.normalImg.setImageBitmap(mNormalBitmap);
        mBinding.smallImg.setImageBitmap(mSmallBitmap);
        // The piece is drawn at the background's scale, at its row of the picture.
        mBinding.normalImg.post(() -> {
            if (mBinding == null) return;
            float scale = imageScale();
            ViewGroup.LayoutParams lp = mBinding.smallImg.getLayoutParams();
            if (lp != null) {
                // E.g. with scale 2, a 60 by 60 piece bitmap is shown at 120 by 120.
                lp.width = Math.round(mSmallBitmap.getWidth() * scale);
                lp.height = Math.round(mSmallBitmap.getHeight() * scale);
                mBinding.smallImg.setLayoutParams(lp);
            }
            mBinding.smallImg.setTranslationY(mPieceY * scale);
            mLoaded = true;
        });
    }

    @Override
    public void getCodeFailed(@Nullable String msg) {
        if (mBinding == null) return;
        // An empty message falls back to a fixed text; the user retries with the refresh button.
        mBinding.tvTips.setText(TextUtils.isEmpty(msg) ? "验证码获取失败，请刷新重试" : msg);
    }

    @Override
    public void checkCodeSuc(@NonNull String msg) {
        mChecking = false;
        if (mBinding != null) mBinding.tvTips.setText("验证成功");
        // The listener is told before the dismiss, and state loss is allowed because the answer
        // may arrive after the fragment's state was saved.
        if (resultListener != null) resultListener.onCheckSuc();
        dismissAllowingStateLoss();
    }

    @Override
    public void checkCodeFailed(@Nullable String msg) {
        if (mBinding == null) return;
        // loadCode clears tvTips, so the failure text must be set after it or it would be wiped.
        loadCode();
        mBinding.tvTips.setText(TextUtils.isEmpty(msg) ? "验证失败，请重试" : msg);
    }

    private interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * A picture given as an http(s) address is loaded by Glide; anything else is base64, with or
     * without a data-URL prefix.
     */
    private void loadBitmap(String source, BitmapCallback callback) {
        // A missing, undecodable or failed picture reports through getCodeFailed; onImageLoaded
        // then never sees both bitmaps, so the captcha stays unusable until a refresh.
        if (TextUtils.isEmpty(source)) {
            getCodeFailed(null);
            return;
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            Context context = getContext();
            // Without a context nothing is loaded and no error is shown.
            if (context == null) return;
            // Glide.with(this) ties the request to this fragment's lifecycle.
            Glide.with(this).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    callback.onBitmap(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    getCodeFailed(null);
                }

                // Only the delivered bitmap is used and nothing keeps the resource, so clearing
                // needs no work.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return;
        }
        String data = source;
        int comma = data.indexOf("base64,");
        // Strips everything up to and including base64, when present; plain base64 passes
        // unchanged.
        if (comma >= 0) data = data.substring(comma + "base64,".length());
        try {
            // Bad base64 throws IllegalArgumentException, and bytes that are not an image decode
            // to null; both end in getCodeFailed.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                getCodeFailed(null);
            } else {
                callback.onBitmap(bitmap);
            }
        } catch (IllegalArgumentException e) {
            getCodeFailed(null);
        }
    }
}
