/* Stand-in for the game's native library (the Cocos2d-x game itself is not rebuilt): empty. */
