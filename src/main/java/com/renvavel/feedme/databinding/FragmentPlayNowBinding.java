/*
 * Binds the now-playing layout to twenty typed view fields: image views, text labels for times,
 * speed and sleep timer, two frame layouts, a seek bar and a PlayPauseView from a separate
 * play/pause package. A screen inflates it through inflate or wraps an existing view through bind,
 * then reads and updates these fields directly. Every field is final and non-null, because bind
 * refuses to build the object unless all twenty lookups succeed. On the first failed lookup it
 * stops and throws, naming that one view.
 */
package com.renvavel.feedme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvavel.feedme.R;
import com.renvavel.playpauseanimation.PlayPauseView;

public final class FragmentPlayNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chapterView;

  @NonNull
  public final ImageView forwardIconView;

  @NonNull
  public final FrameLayout forwardLayout;

  @NonNull
  public final TextView forwardTimeView;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final PlayPauseView playView;

  @NonNull
  public final ImageView playbackSpeedBtn;

  @NonNull
  public final TextView playbackSpeedView;

  @NonNull
  public final TextView playedTimeView;

  @NonNull
  public final ImageView previousView;

  @NonNull
  public final ImageView replayIconView;

  @NonNull
  public final FrameLayout replayLayout;

  @NonNull
  public final TextView replayTimeView;

  @NonNull
  public final TextView restTimeView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView sleepTimerBtn;

  @NonNull
  public final TextView sleepTimerView;

  @NonNull
  public final ImageView starView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, after checking every view, so each argument is already non-null when it
   * is stored.
   */
  private FragmentPlayNowBinding(@NonNull LinearLayout rootView, @NonNull ImageView chapterView,
      @NonNull ImageView forwardIconView, @NonNull FrameLayout forwardLayout,
      @NonNull TextView forwardTimeView, @NonNull ImageView nextView,
      @NonNull PlayPauseView playView, @NonNull ImageView playbackSpeedBtn,
      @NonNull TextView playbackSpeedView, @NonNull TextView playedTimeView,
      @NonNull ImageView previousView, @NonNull ImageView replayIconView,
      @NonNull FrameLayout replayLayout, @NonNull TextView replayTimeView,
      @NonNull TextView restTimeView, @NonNull SeekBar seekBar, @NonNull ImageView sleepTimerBtn,
      @NonNull TextView sleepTimerView, @NonNull ImageView starView, @NonNull ImageView thumbView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.chapterView = chapterView;
    this.forwardIconView = forwardIconView;
    this.forwardLayout = forwardLayout;
    this.forwardTimeView = forwardTimeView;
    this.nextView = nextView;
    this.playView = playView;
    this.playbackSpeedBtn = playbackSpeedBtn;
    this.playbackSpeedView = playbackSpeedView;
    this.playedTimeView = playedTimeView;
    this.previousView = previousView;
    this.replayIconView = replayIconView;
    this.replayLayout = replayLayout;
    this.replayTimeView = replayTimeView;
    this.restTimeView = restTimeView;
    this.seekBar = seekBar;
    this.sleepTimerBtn = sleepTimerBtn;
    this.sleepTimerView = sleepTimerView;
    this.starView = starView;
    this.thumbView = thumbView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added to parent only afterwards, so bind always receives
   * this layout's own root rather than the parent; attachToParent true therefore needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentPlayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each view by id in a fixed order and breaks out of the labeled block at the first null;
   * the shared id variable then still holds that view's id for the exception below. For example,
   * if the layout lacks playView, lookups run through nextView, id becomes R.id.playView, the
   * lookup returns null, and the error names playView while later views are never searched.
   */
  @NonNull
  public static FragmentPlayNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chapterView;
      ImageView chapterView = ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      id = R.id.forwardIconView;
      ImageView forwardIconView = ViewBindings.findChildViewById(rootView, id);
      if (forwardIconView == null) {
        break missingId;
      }

      id = R.id.forwardLayout;
      FrameLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.forwardTimeView;
      TextView forwardTimeView = ViewBindings.findChildViewById(rootView, id);
      if (forwardTimeView == null) {
        break missingId;
      }

      id = R.id.nextView;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      // PlayPauseView comes from the com.renvavel.playpauseanimation package; the lookup's generic
      // return type casts to it, so a view with this id of another type fails with
      // ClassCastException rather than taking the missing-view path.
      id = R.id.playView;
      PlayPauseView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playbackSpeedBtn;
      ImageView playbackSpeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedBtn == null) {
        break missingId;
      }

      id = R.id.playbackSpeedView;
      TextView playbackSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeedView == null) {
        break missingId;
      }

      id = R.id.playedTimeView;
      TextView playedTimeView = ViewBindings.findChildViewById(rootView, id);
      if (playedTimeView == null) {
        break missingId;
      }

      id = R.id.previousView;
      ImageView previousView = ViewBindings.findChildViewById(rootView, id);
      if (previousView == null) {
        break missingId;
      }

      id = R.id.replayIconView;
      ImageView replayIconView = ViewBindings.findChildViewById(rootView, id);
      if (replayIconView == null) {
        break missingId;
      }

      id = R.id.replayLayout;
      FrameLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.replayTimeView;
      TextView replayTimeView = ViewBindings.findChildViewById(rootView, id);
      if (replayTimeView == null) {
        break missingId;
      }

      id = R.id.restTimeView;
      TextView restTimeView = ViewBindings.findChildViewById(rootView, id);
      if (restTimeView == null) {
        break missingId;
      }

      // A null here means no view with this id exists below rootView; a view of the wrong widget
      // type is not reported as missing and fails on the cast instead.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.sleepTimerBtn;
      ImageView sleepTimerBtn = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerBtn == null) {
        break missingId;
      }

      id = R.id.sleepTimerView;
      TextView sleepTimerView = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimerView == null) {
        break missingId;
      }

      id = R.id.starView;
      ImageView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new FragmentPlayNowBinding((LinearLayout) rootView, chapterView, forwardIconView,
          forwardLayout, forwardTimeView, nextView, playView, playbackSpeedBtn, playbackSpeedView,
          playedTimeView, previousView, replayIconView, replayLayout, replayTimeView, restTimeView,
          seekBar, sleepTimerBtn, sleepTimerView, starView, thumbView, titleView);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException message says which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
