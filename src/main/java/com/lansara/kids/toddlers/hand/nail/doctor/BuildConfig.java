package com.lansara.kids.toddlers.hand.nail.doctor;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
