/*
 * Test fixture standing for the service module's class registered under "AgingService".
 */
package kd.fi.gl.service;

public class AgingServiceImpl {
}
