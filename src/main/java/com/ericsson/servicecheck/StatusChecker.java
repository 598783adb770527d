/*
 * Runs "systemctl status" for the named service and returns everything it printed to standard
 * output as one string.
 */
package com.ericsson.servicecheck;

import java.io.IOException;

public class StatusChecker {
	public String checkServiceStatus(String name) throws IOException {
		Process process = new ProcessBuilder("systemctl", "status", name).start();
		return new String(process.getInputStream().readAllBytes());
	}
}
