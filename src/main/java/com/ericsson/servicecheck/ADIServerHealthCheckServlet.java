/*
 * Reports whether the adiserver service is running by asking a StatusChecker for its status text
 * and answering any GET or POST with plain text and an HTTP status: "Running" with 200, or
 * "Stopped" with 500.
 */
package com.ericsson.servicecheck;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class ADIServerHealthCheckServlet
 */
@WebServlet("/ADIServerHealthCheckServlet")
public class ADIServerHealthCheckServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;
    private StatusChecker checker;
    {
       // The instance initializer creates one checker for this servlet instance, which then serves
       // every request.
       checker = new StatusChecker();
    }
    
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		response.setContentType("text/plain");
		String statusDetail = checker.checkServiceStatus("adiserver");
		int index = statusDetail.indexOf("active (running)");
		// A match only counts past position zero, so text lacking the phrase (-1) or starting with
		// it (0) reports Stopped.
		if(index>0){
			response.getWriter().write("Running");
			response.setStatus(HttpServletResponse.SC_OK);
		}
		else{
			response.getWriter().write("Stopped");
			// A 500 status lets callers detect a stopped service from the status code alone.
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		}
	}
	
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException,
			IOException {
		// POST gets exactly the GET behaviour.
		doGet(request, response);
	}
	
}
