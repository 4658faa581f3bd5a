package backendstub;

/** Stand-in for the app's backend: the endpoints of login, search and web pages. */
class AccountJobs {
    static void install(BackendStub b) {
    }
}
