package user;

/**
 * The logged-in user as the bottom bar shows it. Availability is null until a source reports it.
 */
public class UserInfo {
    private final String firstName;
    private final String lastName;
    private Integer availability;

    public UserInfo(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public Integer getAvailability() {
        return availability;
    }

    /**
     * First letters of the first and last name, e.g. "AB" for Anna Berg.
     */
    public String getInitials() {
        return initial(firstName) + initial(lastName);
    }

    private static String initial(String name) {
        return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }
}
