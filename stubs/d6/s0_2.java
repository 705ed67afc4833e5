// Stand-in for the rating record written to the realtime database.
package d6;

public class s0_2 {

    public int stars;
    public String review;
    public String time;
    public String device;

    public s0_2(int stars, String review, String time, String device) {
        this.stars = stars;
        this.review = review;
        this.time = time;
        this.device = device;
    }
}
