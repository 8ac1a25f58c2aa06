/*
 * Turns touch gestures on a video area into seeking, brightness and volume changes. onDown records
 * the touch point, clears the flags and, when canHandleEvent allows, snapshots volume and progress
 * and classifies the touch with actionLocation. onScroll then routes each drag to a seek,
 * brightness or volume update. The first update to run sets mActionHandle, which blocks the other
 * kinds until the next onDown. onActionUp is not a GestureDetector callback, so the owner must
 * call it on finger lift to commit a seek or hide the overlay.
 */
package tv.danmaku.ijk.media.player.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

public abstract class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

	public Context mContext;

	public AudioManager mAudioManager;
	/** 当前音量 */
	public int mCurrVolume;
	/** 最大音量 */
	public int mMaxVolume;
	/** 当前声音描述像素 */
	public float mCurrVolumeDistance = -1;
	/** 最大声音描述像素 */
	public int getMaxVolumeDistance() {
		// The local shadows the field of the same name, which stays untouched; the whole volume
		// range always maps to 300 pixels of vertical drag.
		float mCurrVolumeDistance = 300;
		return (int) mCurrVolumeDistance;
	};
	/** 点击在 左或右都不响应 */
	public static final int LOCATION_VIDEO_INVALID = -1;
	/** 点击在 左 */
	public static final int LOCATION_VIDEO_BRIGHTNESS = 0;
	/** 点击在 右 */
	public static final int LOCATION_VIDEO_VOLUME = 1;
	/** 点击在 整个视频 */
	public static final int LOCATION_VIDEO = 2;

	/** 新亮度百分比(0-1) */
	public float mNewBrightnessPercent;
	/** 进度条滑动倍率 */
	public final float GESTURE_DRAG = 1000;
	/** 播放进度描述当前时间 */
	public int mVideoProgressPosition;
	/** 按下时的X坐标 */
	public float mXDownPosition;/** 按下时的Y坐标 */
	public float mYDownPosition;
	/** 是否触发纵向滑动 */
	public boolean mVActivate;/** 是否触发横向滑动 */
	public boolean mHActivate;/** 触发标记 */
	/**
	 * mActionDown is the zone picked at touch-down; mActionHandle is the gesture kind that first
	 * acted in this touch; onDown resets both.
	 */
	public int mActionDown = LOCATION_VIDEO_INVALID;/** 当前手势 */
	public int mActionHandle = LOCATION_VIDEO_INVALID;

	public PlayerGestureListener(Context mContext) {
		super();
		this.mContext = mContext;
		this.mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		this.mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		this.mXDownPosition = e.getX();
		this.mYDownPosition = e.getY();

		this.mHActivate = false;/** 听手势触发位 */
		this.mVActivate = false;/** 听手势触发位 */
		this.mActionDown = LOCATION_VIDEO_INVALID;/** 听手势触发位 */
		this.mActionHandle = LOCATION_VIDEO_INVALID;/** 听手势预响应位 */
		if (canHandleEvent()) {
			this.mCurrVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			this.mVideoProgressPosition = getVideoCurrentProgressPosition();
			this.mActionDown = actionLocation((int) e.getX(), (int) e.getY());/** 听手势触发位 */
		}
		return LOCATION_VIDEO_INVALID == mActionDown ? super.onDown(e) : true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// Totals from the down point, not per-event deltas: a drag must travel 3 pixels sideways
		// or 2 vertically before acting, and once a flag is set it keeps acting.
		int rawLocationXDistance = (int) Math.abs(e2.getX() - mXDownPosition);// 设置进度的像素来源1
		int rawLocationYDistance = (int) Math.abs(e2.getY() - mYDownPosition);// 设置进度的像素来源2

		// The axis is chosen per event from the incremental deltas, so one drag can switch
		// branches; mActionHandle then stops the second kind from acting.
		if (Math.abs(distanceX) >= Math.abs(distanceY)) {
			if (rawLocationXDistance >= 3 || mHActivate) {
				mHActivate = true;
				// 触发手势滑动进度
				if (isVideoPrepared()) {
					if (-1 == mActionHandle || LOCATION_VIDEO == mActionHandle) {
						// distanceX is previous minus current x, so moving the finger 5 pixels
						// right gives -5 and adds 5000 to the position.
						mVideoProgressPosition -= distanceX * GESTURE_DRAG;
						updateVideoProgressUi(mVideoProgressPosition);
					}// 有其它手势在执行
				}
			}// 手势不足以触发滑动事件
		} else {
			if (rawLocationYDistance >= 2 || mVActivate) {
				mVActivate = true;
				switch (mActionDown) {
				// 触发手势改变亮度
				case LOCATION_VIDEO_BRIGHTNESS:
					if (-1 == mActionHandle || LOCATION_VIDEO_BRIGHTNESS == mActionHandle) {
						// Upward motion gives positive distanceY: 20 pixels up raises brightness
						// by 0.2.
						updateBrightness(distanceY / 100);
					}// 有其它手势在执行
					break;
				// 触发手势改变音量
				case LOCATION_VIDEO_VOLUME:
					if (-1 == mActionHandle || LOCATION_VIDEO_VOLUME == mActionHandle) {
						// Pixels feed the volume track directly: with a maximum of 15, 30 pixels
						// up adds 1.5 steps before truncation.
						updateVolume(distanceY);
					}// 有其它手势在执行
					break;
				default:
					break;
				}
			}// 手势不足以触发滑动事件
		}

		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	/**
	 * 进度更新
	 * 
	 * @param mVideoProgressPosition
	 *            设置的进度
	 */
	public void updateVideoProgress(int mVideoProgressPosition) {
		// Here it only records the gesture kind; the new position is not applied.
		mActionHandle = LOCATION_VIDEO;
	}

	/**
	 * 进度更新
	 * 
	 * @param mVideoProgressPosition
	 *            设置的进度
	 */
	public void updateVideoProgressUi(int mVideoProgressPosition) {
		mActionHandle = LOCATION_VIDEO;
	}

	/**
	 * 亮度更新
	 * 
	 * @param percent
	 *            亮度+/-百分比
	 */
	public void updateBrightness(float percent) {
		if (!(mContext instanceof Activity)) return;
		Activity mActivty = (Activity) mContext;
		try {
			mActionHandle = LOCATION_VIDEO_BRIGHTNESS;
			WindowManager.LayoutParams mLayoutParams = mActivty.getWindow().getAttributes();
			// A negative screenBrightness (no window override) starts from the system brightness.
			float mCurrBrightness = mLayoutParams.screenBrightness;
			// The system setting spans 0 to 255, so 128 becomes about 0.502.
			if (mCurrBrightness < 0) mCurrBrightness = Settings.System.getInt(mActivty.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
			float mNewBrightness = mCurrBrightness + (percent);
			// Clamped to 0.1 through 1, so the window cannot be dimmed to black: 0.05 becomes 0.1.
			if (mNewBrightness > 1) mNewBrightness = 1;
			else if (mNewBrightness < 0.1f) mNewBrightness = 0.1f;
			mLayoutParams.screenBrightness = mNewBrightness;
			mActivty.getWindow().setAttributes(mLayoutParams);
			mNewBrightnessPercent = mLayoutParams.screenBrightness;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 音量更新
	 * 
	 * @param direction
	 *            音量描述像素的变化量
	 */
	public void updateVolume(float direction) {
		try {
			mActionHandle = LOCATION_VIDEO_VOLUME;
			/** 读取系统当前音量 */
			int mCurrMusicVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Only the first call seeds the track from the system volume, in integer math: volume
			// 8 of 15 gives 8 * 300 / 15 = 160; later calls continue from the stored pixels.
			if (-1 == mCurrVolumeDistance) mCurrVolumeDistance = mCurrMusicVolume * getMaxVolumeDistance() / mMaxVolume;/** 初始化声音描述像素 */

			mCurrVolumeDistance += direction;
			if (mCurrVolumeDistance < 0) mCurrVolumeDistance = 0;/** 设置容错区间 */
			else if (mCurrVolumeDistance > getMaxVolumeDistance()) mCurrVolumeDistance = getMaxVolumeDistance();/** 设置容错区间*/

			// Back to volume steps with truncation: 170 pixels gives 170 / 300 * 15 = 8.5, so 8.
			mCurrVolume = (int) (mCurrVolumeDistance / getMaxVolumeDistance() * mMaxVolume);
			if (mCurrVolume < 0) mCurrVolume = 0; /** 设置容错区间 */
			else if (mCurrVolume > mMaxVolume) mCurrVolume = mMaxVolume; /** 设置容错区间 */
			// 更新系统声音
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrVolume, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 触发动作识别
	 * 
	 * @param rawX
	 *            x
	 * @param rawY
	 *            y
	 * @return 手势动作
	 */
	public int actionLocation(int rawX, int rawY) {
		Rect mVideoArea = videoPlayAreaRect();
		// 不在视频区域内
		if (!mVideoArea.contains(rawX, rawY)) return LOCATION_VIDEO_INVALID;
		// 左
		if (new Rect(mVideoArea.left, mVideoArea.top, mVideoArea.left + mVideoArea.width() / 2, mVideoArea.bottom).contains(rawX, rawY)) return LOCATION_VIDEO_BRIGHTNESS;
		// 右
		if (new Rect(mVideoArea.left + mVideoArea.width() / 2, mVideoArea.top, mVideoArea.right, mVideoArea.bottom).contains(rawX, rawY)) return LOCATION_VIDEO_VOLUME;
		// 默认不触发
		return LOCATION_VIDEO_INVALID;
	}

	/** 抬起手指的时候，根据当前的手势，是否进行相应的处理 */
	public void onActionUp() {
		switch (mActionHandle) {
		case LOCATION_VIDEO:
			updateVideoProgress(mVideoProgressPosition);
			break;
		case LOCATION_VIDEO_BRIGHTNESS:
		case LOCATION_VIDEO_VOLUME:
			// Brightness and volume were applied live during the drag, so release only hides the
			// overlay.
			hideBrightnessOrVolumeLayout();break;
		default:
			break;
		}
	}

	public abstract boolean canHandleEvent();

	public abstract boolean isVideoPrepared();

	public abstract void hideBrightnessOrVolumeLayout();

	public abstract int getVideoCurrentProgressPosition();

	public abstract Rect videoPlayAreaRect();

	public float getCurrVolumeDistance() {
		return mCurrVolumeDistance;
	}

	public float getNewBrightnessPercent() {
		return mNewBrightnessPercent;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		onPlayAreaDoubleClick();
		return super.onDoubleTap(e);
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		onPlayAreaClick();
		return super.onSingleTapConfirmed(e);
	}

	public abstract void onPlayAreaDoubleClick();

	public abstract void onPlayAreaClick();

}
