/*
 * Plays an instruction video under a title, with both values passed as arguments by newInstance.
 * init shows the title and prepares the VideoView, which loops and plays without sound. onPause
 * pauses playback and onResume starts it again, so the video plays only while the fragment is
 * resumed.
 */
package com.tellefen.fragment;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.tellefen.R;
import com.tellefen.fragment.base.BaseFragment;

public class InstructVideoFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read in init.
     */
    private static String BUNDLE_TITLE = "title";
    private static String BUNDLE_URI = "uri";

    @BindView(R.id.video_view)
    VideoView mVideoView;
    @BindView(R.id.tv_instruct_text)
    TextView mInstructText;

    private String mTitle;
    private Uri mUri;

    /**
     * The Uri is stored as a string and parsed back in init; a null videoUri throws here, since
     * toString is called on it.
     */
    public static InstructVideoFragment newInstance(String title, Uri videoUri) {
        InstructVideoFragment fragment = new InstructVideoFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_URI, videoUri.toString());
        args.putString(BUNDLE_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_instruct_video;
    }

    @Override
    protected void init() {
        // Without arguments, neither the title nor a video source is set.
        if (getArguments() != null) {
            mTitle = getArguments().getString(BUNDLE_TITLE);
            mUri = Uri.parse(getArguments().getString(BUNDLE_URI));

            mInstructText.setText(mTitle);
            setupVideoView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers calls when the view is not bound; start resumes a video that
        // onPause paused.
        if (mVideoView != null && !mVideoView.isPlaying()) {
            mVideoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            // Paused rather than stopped, so start() in onResume plays on; a stopped player is
            // released and would need the uri again.
            mVideoView.pause();
        }
    }

    private void setupVideoView() {
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping restarts the clip at its end, and a volume of 0 on both channels keeps
                // it silent.
                mp.setLooping(true);
                mp.setVolume(0, 0);
            }
        });
        mVideoView.setVideoURI(mUri);
        // VideoView defers this start until the player is prepared, which is also when the
        // listener above applies looping and silence.
        mVideoView.start();
    }
}
