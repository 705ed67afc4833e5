/*
 * Holds one user rating: star count, review text, time and device, all set by the constructor.
 */
package models;

public class Rating {

    public int stars;
    public String review;
    public String time;
    public String device;

    public Rating(int stars, String review, String time, String device) {
        this.stars = stars;
        this.review = review;
        this.time = time;
        this.device = device;
    }
}
