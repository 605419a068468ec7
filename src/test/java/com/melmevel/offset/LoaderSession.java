package com.melmevel.offset;

import net.fabricmc.loader.stub.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Runs the tests inside the loader stand-in, so they see the game's classes as the mixins changed them.
public class LoaderSession implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(Launcher.start());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
