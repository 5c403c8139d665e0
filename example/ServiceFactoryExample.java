/*
 * Looks up each service name given on the command line and prints the class of the instance
 * returned, or the message of the exception thrown. Run after the build, with the application's
 * service modules added to the class path:
 *   java -cp target/classes example/ServiceFactoryExample.java AgingService agingservice
 */
import kd.fi.gl.servicehelper.ServiceFactory;

public class ServiceFactoryExample {

    public static void main(String[] args) {
        for (String name : args) {
            try {
                System.out.println(name + ": " + ServiceFactory.getService(name).getClass().getName());
            } catch (RuntimeException e) {
                System.out.println(name + ": " + e.getMessage());
            }
        }
    }
}
