/*
 * Stores six integers in three pairs, one plain value and one "new" value each for avatar, wall
 * and circle. They are exposed through plain getters and setters with no checks.
 */
package home.model;

public class AppRecommendTime {
    /**
     * Each field starts at 0 and keeps that value until its setter runs, so an unset value can't
     * be told apart from an explicit 0.
     */
    private int avatartime;
    private int avatarnewtime;
    private int walltime;
    private int wallnewtime;
    private int circletime;
    private int circlenewtime;


    public int getAvatartime() {
        return avatartime;
    }

    public void setAvatartime(int avatartime) {
        this.avatartime = avatartime;
    }

    public int getAvatarnewtime() {
        return avatarnewtime;
    }

    public void setAvatarnewtime(int avatarnewtime) {
        this.avatarnewtime = avatarnewtime;
    }

    public int getWalltime() {
        return walltime;
    }

    public void setWalltime(int walltime) {
        this.walltime = walltime;
    }

    public int getWallnewtime() {
        return wallnewtime;
    }

    public void setWallnewtime(int wallnewtime) {
        this.wallnewtime = wallnewtime;
    }

    public int getCircletime() {
        return circletime;
    }

    public void setCircletime(int circletime) {
        this.circletime = circletime;
    }

    public int getCirclenewtime() {
        return circlenewtime;
    }

    public void setCirclenewtime(int circlenewtime) {
        this.circlenewtime = circlenewtime;
    }


}
