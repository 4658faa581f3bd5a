package com.ethanhua.skeleton;

// Stand-in for the Skeleton library (com.ethanhua.skeleton), which the registry does not serve: only the members the app calls.

public interface SkeletonScreen {

    void show();

    void hide();
}
