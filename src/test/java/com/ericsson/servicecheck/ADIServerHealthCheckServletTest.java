/*
 * Calls the servlet once with no stub process running and expects status 500 with "Stopped", then
 * starts a stub and expects 200 with "Running".
 */
package com.ericsson.servicecheck;

import static org.mockito.Mockito.*;

import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class ADIServerHealthCheckServletTest {
	@Test
	public void answersServiceStatus() throws Exception {
		ADIServerHealthCheckServlet servlet = new ADIServerHealthCheckServlet();
		// Deep stubs make getWriter() return a mock, so its writes can be verified.
		HttpServletResponse response = mock(HttpServletResponse.class, RETURNS_DEEP_STUBS);
		servlet.doGet(null, response);
		verify(response).setStatus(500);
		verify(response.getWriter()).write("Stopped");
		// The stub runs only during doPost and is destroyed before the second checks.
		Process adiserver = new ProcessBuilder("stubs/adiserver").start();
		servlet.doPost(null, response);
		adiserver.destroy();
		verify(response).setStatus(200);
		verify(response.getWriter()).write("Running");
	}
}
