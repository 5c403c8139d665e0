/*
 * Stand-in for the host platform's language-resource manager, which is not part of this project.
 * No language packs are installed here, so every resource falls back to its default text.
 */
package kd.bos.dataentity.resource;

public class ResManager {

    public static String loadKDString(String defaultText, String resourceId, String systemType) {
        return defaultText;
    }
}
