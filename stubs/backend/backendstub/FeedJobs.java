package backendstub;

/** Stand-in for the app's backend: the endpoints of the main shell, home feed, details, discover feed and the personal area. */
class FeedJobs {
    static void install(BackendStub b) {
    }
}
