package com.example.balloonview;

/**
 * Another name the games use for the balloon end listener.
 */
public interface OnAnimationEnd extends AbstractBalloonAnimation.OnAnimationEndListener {
}
