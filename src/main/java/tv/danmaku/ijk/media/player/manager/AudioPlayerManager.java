/*
 * Keeps a process-wide singleton holding the current playlist, a shuffled copy of it, the current
 * audio and message, and the current track URL and index. Play mode and play status are stored per
 * user in shared preferences through CacheManager, and the in-memory fields act only as read
 * defaults. Setting the list rebuilds the shuffled copy. Setting the URL recomputes the index by
 * searching the list the stored mode selects. nextMusic and preMusic start from that index, so the
 * list and URL should be set before stepping.
 */
package tv.danmaku.ijk.media.player.manager;

import com.lorvito.aptapi.cacheable.Cacheable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.CacheManager;

import tv.danmaku.ijk.media.player.model.AudioImpl;
import tv.danmaku.ijk.media.player.model.AudioMessage;

public class AudioPlayerManager {

    // 播放状态
    public static final int PLAYING             = 0; // 正在播放
    public static final int PLAY_ONLINE         = 3;
    public static final int PAUSE               = 1; // 暂停
    public static final int STOP                = 2; // 停止

    /**
     * The instance is created once, when getInstance first touches this holder class.
     */
    public static class SingletonHolder {
        public static final AudioPlayerManager ourInstance = new AudioPlayerManager();
    }

    public static AudioPlayerManager getInstance() {
        return SingletonHolder.ourInstance;
    }

    private AudioPlayerManager() {
    }

    public AudioImpl curAudioInfo;
    public AudioMessage curAudioMessage;
    public List<AudioImpl> randomAudioInfos;
    public List<AudioImpl> curAudioInfos;
    /**
     * This is only the fallback for getPlayMode when nothing is stored; setPlayMode does not
     * change it.
     */
    public int playMode = 0;
    public int playStatus;
    public String curIndexUrl;
    /**
     * The index in the list chosen by the stored mode. It is kept as the result when the current
     * URL is not found.
     */
    public int curIndex;
    public boolean isWire = true;

    public AudioImpl getCurAudioInfo() {
        return this.curAudioInfo;
    }

    public void setCurAudioInfo(AudioImpl curAudioInfo) {
        this.curAudioInfo = curAudioInfo;
    }

    public List<AudioImpl> getCurAudioInfos() {
        return this.curAudioInfos;
    }

    /**
     * Stores the caller's list object itself, so removePlayList edits that same list. The shuffled
     * copy is rebuilt every time.
     */
    public void setCurAudioInfos(List<AudioImpl> curAudioInfos) {
        this.curAudioInfos = curAudioInfos;
        shufflePlaylist();
    }

    public AudioMessage getCurAudioMessage() {
        return this.curAudioMessage;
    }

    public void setCurAudioMessage(AudioMessage curAudioMessage) {
        this.curAudioMessage = curAudioMessage;
    }

    public String getCurIndexUrl() {
        return curIndexUrl;
    }

    /**
     * The index is recomputed right away using the mode stored at this moment, so the list must
     * already be set.
     */
    public void setCurIndexUrl(String curIndexUrl) {
        this.curIndexUrl = curIndexUrl;
        curIndex = getCurPlayIndex();
    }

    public int getPlayMode() {
        return CacheManager.getInstance().getInt(Cacheable.CACHETYPE.SHARE_PREFS,
                "playMode:", Cacheable.UNIQUE_KEY_TYPE.USER_ID, this.playMode);
    }

    public void setPlayMode(int playMode) {
        CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS,
                "playMode:", Cacheable.UNIQUE_KEY_TYPE.USER_ID, playMode);
    }

    public void setPlayStatus(int playStatus) {
        CacheManager.getInstance().putInt(Cacheable.CACHETYPE.SHARE_PREFS,
                "playStatus:", Cacheable.UNIQUE_KEY_TYPE.USER_ID, playStatus);
    }

    public int getPlayStatus() {
        return CacheManager.getInstance().getInt(Cacheable.CACHETYPE.SHARE_PREFS,
                "playStatus:", Cacheable.UNIQUE_KEY_TYPE.USER_ID, this.playStatus);
    }

    /**
     * In mode 1 this searches the shuffled copy and otherwise the full list, matching on audio
     * URL. For example, with URLs a, b and c, current URL b and mode 0, it returns 1. With no
     * match, or in mode 1 with no list to shuffle, it returns the previous curIndex.
     */
    private int getCurPlayIndex() {
        int index = -1;
        int playMode = getPlayMode();
        // play mode 1 walks the shuffled list
        if (playMode == 1) {
            if (randomAudioInfos == null) {
                shufflePlaylist();
            }
            if (randomAudioInfos == null) {
                return curIndex;
            }
            index = curIndex;
            for (int i = 0; i < randomAudioInfos.size(); i++) {
                if (randomAudioInfos.get(i).getAudioUrl().equals(getCurIndexUrl())) {
                    index = i;
                    break;
                }
            }
        } else {
            index = curIndex;
            for (int i = 0; i < getCurAudioInfos().size(); i++) {
                if (getCurAudioInfos().get(i).getAudioUrl().equals(getCurIndexUrl())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Returns null unless the current audio, message and list are all set and the index is not -1.
     * The index comes from the stored mode, while the switch uses the argument.
     */
    public AudioImpl nextMusic(int playMode) {
        if (getCurAudioInfo() == null || getCurAudioMessage() == null || getCurAudioInfos() == null) {
            return null;
        }
        int index = getCurPlayIndex();
        if (index == -1) {
            return null;
        }
        switch (playMode) {
            // Modes 0 and 2 advance and wrap. For example, with 3 items, index 2 becomes 0.
            case 0:
                index += 1;
                if (index >= getCurAudioInfos().size()) {
                    index = 0;
                }
                if (getCurAudioInfos().size() <= 0) {
                    return null;
                }
                return getCurAudioInfos().get(index);

            // Steps through the shuffled copy with the same wraparound as mode 0.
            case 1:
                index += 1;
                if (index >= randomAudioInfos.size()) {
                    index = 0;
                }
                if (randomAudioInfos.size() <= 0) {
                    return null;
                }
                return randomAudioInfos.get(index);

            case 2:
                index += 1;
                if (index >= getCurAudioInfos().size()) {
                    index = 0;
                }
                if (getCurAudioInfos().size() <= 0) {
                    return null;
                }
                return getCurAudioInfos().get(index);
            // Mode 3 returns the current item again without moving.
            case 3:
                if (index >= getCurAudioInfos().size()) {
                    return null;
                }
                return getCurAudioInfos().get(index);
            default:
                break;
        }

        return null;
    }

    /**
     * Uses the same preconditions and index source as nextMusic, but the modes treat the start of
     * the list differently.
     */
    public AudioImpl preMusic(int playMode) {
        if (getCurAudioInfo() == null || getCurAudioMessage() == null || getCurAudioInfos() == null) {
            return null;
        }
        int index = getCurPlayIndex();
        if (index == -1) {
            return null;
        }
        switch (playMode) {
            // Mode 0 stops at the start: index 0 becomes -1 and returns null.
            case 0:
                index -= 1;
                if (index < 0) {
                    return null;
                }
                if (getCurAudioInfos().size() <= 0) {
                    return null;
                }
                return getCurAudioInfos().get(index);
            // Mode 1 wraps to the end: index 0 with 4 shuffled items becomes 3.
            case 1:
                index -= 1;
                if (index < 0) {
                    index = randomAudioInfos.size() - 1;
                }
                if (randomAudioInfos.size() <= 0) {
                    return null;
                }
                return randomAudioInfos.get(index);
            // Mode 2 clamps at the start: index 0 stays 0 and returns the first item again.
            case 2:
                index -= 1;
                if (index < 0) {
                    index = 0;
                }
                if (index >= getCurAudioInfos().size()) {
                    index = 0;
                }
                if (getCurAudioInfos().size() == 0) {
                    return null;
                }
                return getCurAudioInfos().get(index);
            case 3:
                if (index >= getCurAudioInfos().size()) {
                    return null;
                }
                return getCurAudioInfos().get(index);
            default:
                break;
        }

        return null;
    }


    /**
     * Removes the first equal item from both lists. curIndex is left unchanged.
     */
    public void removePlayList(AudioImpl audioInfo) {
        getCurAudioInfos().remove(audioInfo);
        if (randomAudioInfos != null) {
            randomAudioInfos.remove(audioInfo);
        }
    }

    /**
     * Shuffles a copy so the order of curAudioInfos is kept. A null list leaves any earlier
     * shuffled copy as it was.
     */
    private void shufflePlaylist() {
        if (curAudioInfos == null) {
            return;
        }
        randomAudioInfos = null;
        randomAudioInfos = new ArrayList<>(curAudioInfos);
        Collections.shuffle(randomAudioInfos);
    }
}
