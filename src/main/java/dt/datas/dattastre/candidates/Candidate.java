package dt.datas.dattastre.candidates;

/**
 * One card of a candidate list. Gender and the fifth value, "0" for every candidate, are kept
 * but not shown.
 */
public class Candidate
{
    private String name;
    private String age;
    private String about;
    private String gender;
    private String status;
    private int photoId;

    public Candidate(String name, String age, String about, String gender, String status, int photoId)
    {
        this.name = name;
        this.age = age;
        this.about = about;
        this.gender = gender;
        this.status = status;
        this.photoId = photoId;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getAbout() {
        return about;
    }

    public int getPhotoId() {
        return photoId;
    }
}
